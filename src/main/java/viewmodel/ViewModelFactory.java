/*
 * Creates view models only through the extras overload; the class-only create always throws
 * UnsupportedOperationException. The extras overload scans every initializer and makes a new n0_2
 * for each one whose class equals the requested class. The last match wins, and with no match it
 * throws IllegalArgumentException naming the class.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.n0_2;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelInitializer[] initializers;

    public ViewModelFactory(ViewModelInitializer... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    public final ViewModel create(Class modelClass, MutableCreationExtras extras) {
        n0_2 viewModel = null;
        int length = this.initializers.length;
        int index = 0;
        while (true) {
            n0_2 previous = viewModel;
            // For example, with initializers for classes A, B and A, a request for A creates two
            // objects and returns the second; a request for C throws.
            if (index >= length) {
                if (viewModel != null) {
                    return viewModel;
                }
                throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
            }
            ViewModelInitializer viewModelInitializer = this.initializers[index];
            if (Intrinsics.areEqual(viewModelInitializer.viewModelClass, modelClass)) {
                // This throws NullPointerException at once if a matching entry has a null
                // initializer.
                viewModelInitializer.initializer.getClass();
                viewModel = new n0_2();
            } else {
                viewModel = previous;
            }
            index++;
        }
    }
}
