/*
 * Returns the JVM class name of a Kotlin class. The cast means any KClass that is not a KClassImpl
 * throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReflectJvmNameKt {
    public static final String getJvmName(KClass<?> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        return ((KClassImpl) kClass).getJClass().getName();
    }
}
