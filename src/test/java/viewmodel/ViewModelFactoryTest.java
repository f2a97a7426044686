/*
 * Checks that ViewModelFactory builds a view model only for a class that one of its initializers
 * was given. Any other class throws IllegalArgumentException, and the overload without
 * CreationExtras throws UnsupportedOperationException.
 */
package viewmodel;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.n0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewModelFactoryTest {
    @Test
    public void createsOnlyThroughAMatchingInitializer() {
        ViewModelFactory factory =
                new ViewModelFactory(new ViewModelInitializer(String.class), new ViewModelInitializer(Integer.class));
        MutableCreationExtras extras = new MutableCreationExtras(new BaseExtras());

        // Integer has an initializer, so this call must succeed.
        assertTrue(factory.create(Integer.class, extras) instanceof n0_2);
        assertThrows(IllegalArgumentException.class, () -> factory.create(Long.class, extras));
        assertThrows(UnsupportedOperationException.class, () -> factory.create(n0_2.class));
    }
}
