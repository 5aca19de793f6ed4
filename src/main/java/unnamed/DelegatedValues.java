/*
 * Property-delegate getters that ignore the receiver and the property and return the lazy value's
 * invoke result, for both non-null and nullable lazy values.
 */
package unnamed;

public final class DelegatedValues {
    public static final <T> T getValue(LazyValue<? extends T> lazyValue, Object thisRef, PropertyRef<?> property) {
        return (T) lazyValue.invoke();
    }

    public static final <T> T getValue(NullableLazyValue<? extends T> lazyValue, Object thisRef, PropertyRef<?> property) {
        return (T) lazyValue.invoke();
    }
}
