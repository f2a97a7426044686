/*
 * Starts with every entry of the given extras copied into its own values map; a null argument
 * throws through the Kotlin null check.
 */
package viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends BaseExtras {
    public MutableCreationExtras(BaseExtras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        this.values.putAll(initialExtras.values);
    }
}
