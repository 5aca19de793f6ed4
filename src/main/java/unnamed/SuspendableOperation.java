/*
 * Redeclares x1f.a's apply, cancel, completion check and resume-with-k7e methods.
 */
package unnamed;

public interface SuspendableOperation extends x1f.a {
    @Override
    x1f.b apply();

    @Override
    void cancel();

    @Override
    boolean isComplete();

    @Override
    boolean resume(k7e value);
}
