/*
 * Wraps System.identityHashCode, which ignores any overridden hashCode on the object.
 */
package unnamed;

public final class ObjectIdentity {
    public ObjectIdentity() {
    }

    public static final int identityHashCode(Object obj) {
        return System.identityHashCode(obj);
    }
}
