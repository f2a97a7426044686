/*
 * Collects KnownSignatures.first and KnownSignatures.second into one shared array.
 */
package services.util;

public abstract class SignatureCandidates
{
    public static final SignatureData[] candidates = {
        KnownSignatures.first,
        KnownSignatures.second
    };
}
