/*
 * Checks two things. LibraryVersionDescription must join a fixed set of library versions with the
 * live contents of a SwitchedHandler. ComponentFactory must build a LibraryVersion whose version
 * comes from a SwitchedExtractor reading the application. versionOf gives the factory a container
 * that yields the Robolectric application for Context and null for every other type.
 */
package app.libraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import core.Container;

import extractors.SwitchedExtractor;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class LibraryVersionsTest {

    private static LibraryVersion versionOf(int extractorKind) {
        Application app = RuntimeEnvironment.getApplication();
        Container container = type -> type == Context.class ? app : null;
        return (LibraryVersion) new ComponentFactory(0, new SwitchedExtractor(extractorKind), "lib").create(container);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void describeAddsTheLiveEntriesOfTheSource() {
        SwitchedHandler source = new SwitchedHandler(0);
        Set<LibraryVersion> fixed = new LinkedHashSet<>(List.of(new LibraryVersion("a", "1"), new LibraryVersion("b", "2")));
        LibraryVersionDescription description = new LibraryVersionDescription(fixed, source);
        // This snapshot must still report one entry after c/3 is added to the source, and it must
        // reject add.
        Set<LibraryVersion> view = source.snapshot();
        // The fixed entries print as name/version, joined by spaces in the set's insertion order.
        assertEquals("a/1 b/2", description.describe());

        ((Set<LibraryVersion>) source.target).add(new LibraryVersion("c", "3"));
        // describe reads the source on every call, so the entry added to its target appears
        // without rebuilding the description.
        assertEquals("a/1 b/2 c/3", description.describe());
        assertEquals(1, view.size());
        assertThrows(UnsupportedOperationException.class, () -> view.add(new LibraryVersion("d", "4")));
    }

    @Test
    public void createReadsTargetSdkAndDeviceType() {
        // Extractor kind 12 reports the target SDK as the version string: 33 becomes "33".
        RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = 33;
        assertEquals(new LibraryVersion("lib", "33"), versionOf(12));

        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Kind 14 gives an empty version while no device-type feature is set.
        assertEquals("", versionOf(14).version);
        // Each added feature outranks the ones before it: tv, watch, auto, embedded.
        String[][] features = {{"embedded", "embedded"}, {"automotive", "auto"}, {"watch", "watch"}, {"television", "tv"}};
        // The features are added cumulatively and never cleared, running from lowest to highest
        // rank, so each step must change the answer to the newest one.
        for (String[] feature : features) {
            packageManager.setSystemFeature("android.hardware.type." + feature[0], true);
            assertEquals(feature[1], versionOf(14).version);
        }
    }
}
