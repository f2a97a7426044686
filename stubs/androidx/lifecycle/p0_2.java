// Stand-in for an obfuscated AndroidX Lifecycle internal (no served package has it under this
// name): the view model base type that factories return.
package androidx.lifecycle;

public abstract class p0_2 {
}
