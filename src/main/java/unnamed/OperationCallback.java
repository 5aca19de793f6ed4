/*
 * Receives an operation's outcome: a cs6 result, an int error code, or a failure with no details.
 */
package unnamed;

public interface OperationCallback {

    void onComplete(cs6 state);

    void onError(int errorCode);

    void onFailure();
}
