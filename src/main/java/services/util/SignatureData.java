/*
 * Subclasses supply the whole certificate through getPayload(). head is stored as given, so its
 * length of 25 is not checked here.
 */
package services.util;

/**
 * A certificate known by its first 25 bytes, which are enough to tell certificates apart; the
 * whole certificate comes from getPayload().
 */
public abstract class SignatureData
{
    public final byte[] head;

    public SignatureData(byte[] head)
    {
        this.head = head;
    }

    public abstract byte[] getPayload();
}
