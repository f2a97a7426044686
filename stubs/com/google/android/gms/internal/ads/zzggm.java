// Stand-in for the Google Mobile Ads SDK internals (not served here): only what ImageFilterHelper
// implements: an AEAD with a fixed key length, a seal operation and an identifier.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface zzggm {
    /** Key length in bytes. */
    int zza();

    /** Seals plaintext; returns ciphertext followed by the tag. */
    byte[] e(byte[] key, byte[] nonce, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    /** The AEAD's identifier bytes. */
    byte[] zzb();
}
