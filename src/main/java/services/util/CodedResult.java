/*
 * Pairs an integer code with bytes held by the SignatureBytes base.
 */
package services.util;

public final class CodedResult extends SignatureBytes
{
    public final int code;

    public CodedResult(int code, byte[] bytes)
    {
        super(bytes);
        this.code = code;
    }
}
