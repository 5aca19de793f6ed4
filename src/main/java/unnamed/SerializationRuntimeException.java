/*
 * Unchecked exception whose cause must be an UnderlyingException. Callers can wrap that failure
 * without declaring it in throws clauses.
 */
package unnamed;

/** Unchecked exception carrying a message, a cause, or both. */
public class SerializationRuntimeException extends RuntimeException {

  /** Creates exception with given descriptive message. */
  public SerializationRuntimeException(String message) {
    super(message);
  }

  /** Creates exception with given descriptive message and cause. */
  public SerializationRuntimeException(String message, UnderlyingException cause) {
    super(message, cause);
  }

  /** Creates exception with the given cause. */
  public SerializationRuntimeException(UnderlyingException cause) {
    super(cause);
  }
}
