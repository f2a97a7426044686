/*
 * The bytes array is kept as given, so whoever holds it can still change its contents.
 */
package runtime;

import payload.Encoding;

/**
 * Payload bytes together with the encoding they are written in.
 */
public final class EncodedData {
    public final Encoding encoding;
    public final byte[] bytes;

    public EncodedData(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
