/*
 * Abstract with only static members, so it is never instantiated. Both constants are built once,
 * when the class loads, from fixed ASCII text.
 */
package services.util;

import java.nio.charset.StandardCharsets;

/**
 * The two certificates that a Play services signature check trusts, in order. The real
 * certificate bytes belong to Google and are not available here: both entries are placeholders
 * that no real signature matches.
 */
public abstract class KnownSignatures
{
    public static final SignatureData first =
            new PayloadResult("placeholder: first trusted certificate".getBytes(StandardCharsets.US_ASCII));

    public static final SignatureData second =
            new PayloadResult("placeholder: second trusted certificate".getBytes(StandardCharsets.US_ASCII));
}
