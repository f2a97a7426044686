/*
 * Keeps the whole byte array as the payload while the SignatureData base gets a copy of its start.
 */
package services.util;

import java.util.Arrays;

public final class PayloadResult extends SignatureData
{
    public final byte[] payload;

    /**
     * Inputs shorter than 25 bytes are zero-padded in that copy.
     */
    public PayloadResult(byte[] bytes)
    {
        // the base keeps only the first 25 bytes
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.payload = bytes;
    }

    @Override
    public final byte[] getPayload() {
        return this.payload;
    }
}
