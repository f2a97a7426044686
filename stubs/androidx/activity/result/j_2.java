// Stand-in for an obfuscated androidx.activity class (not served here): only the type that a
// SwitchedHandler constructor takes.
package androidx.activity.result;

public class j_2 {
}
