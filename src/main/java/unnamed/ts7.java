/*
 * Reads a type and an accessor from a component object by reflectively calling its no-argument
 * getType and getAccessor methods. The two Method handles are looked up once, from the class of
 * the first component passed, and kept in the static field a. Later calls reuse them whatever the
 * component's class is.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ts7 {
    public static a a;
    public static final ts7 INSTANCE = new ts7();

    // Resolves the getType/getAccessor methods once and caches them.
    public static a a(Object component) {
        a cached = a;
        if (cached == null) {
            Class cls = component.getClass();
            a created;
            try {
                created = new a(cls.getMethod("getType", null), cls.getMethod("getAccessor", null));
            } catch (NoSuchMethodException e) {
                // When either method is missing, a pair of nulls is cached, so both loaders keep
                // returning null without retrying until the field is replaced.
                created = new a(null, null);
            }
            a = created;
            return created;
        }
        return cached;
    }

    public final Method loadGetAccessor(Object component) {
        try {
            Method getAccessor = a(component).getGetAccessor();
            if (getAccessor == null) {
                return null;
            }
            // Any Throwable from the reflective call or from the cast is rethrown as is through
            // sneakyThrow, without wrapping.
            Object result = getAccessor.invoke(component, null);
            return (Method) result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final Class<?> loadGetType(Object component) {
        try {
            Method getType = a(component).getGetType();
            if (getType == null) {
                return null;
            }
            Object result = getType.invoke(component, null);
            return (Class) result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows the throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class a {
        public final Method a;
        public final Method b;

        public a(Method getType, Method getAccessor) {
            a = getType;
            this.b = getAccessor;
        }

        public final Method getGetAccessor() {
            return b;
        }

        public final Method getGetType() {
            return a;
        }
    }
}
