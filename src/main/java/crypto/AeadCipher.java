/*
 * Encrypts and authenticates into the caller's ByteBuffer instead of returning bytes; failures
 * surface as GeneralSecurityException.
 */
package crypto;

/** An AEAD cipher that seals into a buffer. */
public interface AeadCipher {
    void seal(java.nio.ByteBuffer out, byte[] nonce, byte[] plaintext, byte[] associatedData) throws java.security.GeneralSecurityException;
}
