/*
 * Pairs a view model class with the shared default k0_2.n initializer. ViewModelFactory matches
 * requests against the stored class.
 */
package viewmodel;

import androidx.lifecycle.k0_2;

public final class ViewModelInitializer {
    public final Class viewModelClass;
    public final k0_2 initializer;

    public ViewModelInitializer(Class cls) {
        k0_2 defaultInitializer = k0_2.n;
        this.viewModelClass = cls;
        this.initializer = defaultInitializer;
    }
}
