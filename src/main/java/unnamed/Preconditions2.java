/*
 * Null checks that return their argument so callers can validate and assign in one expression. The
 * one-argument form throws a NullPointerException with no message; the two-argument form leaves
 * raising the error, with its message, to NullCastFailer.throwNullPointer.
 */
package unnamed;

public class Preconditions2 {
    public static <T> T requireNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param reference      an object reference
     * @param errorMessage   the exception message to use if the check fails. The message
     *                       cannot be formatted from a template
     * @return the validated reference
     */
    public static <T> T requireNotNull(T reference, String errorMessage) {
        if (reference == null) {
            NullCastFailer.throwNullPointer(errorMessage);
        }
        return reference;
    }
}
