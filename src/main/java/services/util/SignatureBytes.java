/*
 * Base class giving subclasses a public final bytes field that is set at construction.
 */
package services.util;

/**
 * Holds a signature's bytes as given, uncopied.
 */
public abstract class SignatureBytes
{
    public final byte[] bytes;

    public SignatureBytes(byte[] bytes)
    {
        this.bytes = bytes;
    }
}
