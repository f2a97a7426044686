// Stand-in for the Google Mobile Ads SDK internals (not served here): the ChaCha20-Poly1305 AEAD
// that ImageFilterHelper.e() seals with, done by the JDK's cipher.
package com.google.android.gms.internal.ads;

import crypto.AeadCipher;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class zzgal implements AeadCipher {
    private final byte[] key;

    /** key: the 32-byte ChaCha20 key; a copy is kept. */
    public zzgal(byte[] key) {
        this.key = key.clone();
    }

    /**
     * Writes the ciphertext followed by the 16-byte Poly1305 tag into out. The nonce must be 12
     * bytes; associatedData may be null.
     */
    @Override
    public void seal(ByteBuffer out, byte[] nonce, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ChaCha20"), new IvParameterSpec(nonce));
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        cipher.doFinal(ByteBuffer.wrap(plaintext), out);
    }
}
