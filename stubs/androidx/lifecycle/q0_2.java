// Stand-in for an obfuscated AndroidX Lifecycle internal (no served package has it under this
// name): the view model factory interface that ViewModelFactory implements.
package androidx.lifecycle;

import viewmodel.MutableCreationExtras;

public interface q0_2 {
    /** Creates a model of the given class without extras. */
    ViewModel c(Class modelClass);

    /** Creates a model of the given class with the given creation extras. */
    ViewModel i(Class modelClass, MutableCreationExtras extras);
}
