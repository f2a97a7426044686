// Stand-in for the Google Mobile Ads SDK internals (not served here): only the constructor that
// FieldDescriptor.builder calls; it keeps what it is given.
package com.google.android.gms.internal.ads;

public final class u8 {
    public final String a;
    public final int b;

    public u8(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
