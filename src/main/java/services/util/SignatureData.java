package services.util;

/**
 * A certificate known by its first 25 bytes, which are enough to tell certificates apart; the
 * whole certificate comes from getPayload().
 */
public abstract class SignatureData
{
    public final byte[] head;

    /**
     * Throws IllegalArgumentException unless head is exactly 25 bytes long.
     */
    public SignatureData(byte[] head)
    {
        if (head.length != 25) {
            throw new IllegalArgumentException("A signature head must be 25 bytes, not " + head.length);
        }
        this.head = head;
    }

    public abstract byte[] getPayload();
}
