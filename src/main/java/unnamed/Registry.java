/*
 * A set of operations on Disposable objects, each of which reports its outcome as a boolean.
 */
package unnamed;

public interface Registry {
    boolean add(Disposable disposable);

    boolean delete(Disposable disposable);

    boolean remove(Disposable disposable);
}
