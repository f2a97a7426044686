// Stand-in for an obfuscated AndroidX Lifecycle internal (no served package has it under this
// name): the view model that ViewModelFactory creates.
package androidx.lifecycle;

public class n0_2 extends ViewModel {
    public n0_2() {
    }
}
