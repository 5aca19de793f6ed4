/*
 * Verifies in two steps: first build a ge8 context from the signature bytes, then verify that
 * context.
 */
package unnamed;

public interface LmsSignatureVerifier {
    ge8 generateLMSContext(byte[] signature);

    boolean verify(ge8 context);
}
