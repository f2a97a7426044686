// Stand-in for an obfuscated AndroidX Lifecycle internal (no served package has it under this
// name): the view model initializer type, with the shared default that ViewModelInitializer uses.
package androidx.lifecycle;

public final class k0_2 {
    public static final k0_2 n = new k0_2();
}
