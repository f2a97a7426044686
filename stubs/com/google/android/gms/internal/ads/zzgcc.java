// Stand-in for the Google Mobile Ads SDK internals (not served here): only the identifier that
// ImageFilterHelper.zzb() returns.
package com.google.android.gms.internal.ads;

public final class zzgcc {
    /** AEAD identifier of ChaCha20-Poly1305 in HPKE (RFC 9180): 0x0003, big-endian. */
    public static final byte[] k = {0x00, 0x03};

    private zzgcc() {
    }
}
