/*
 * Builds EnumEntries lists either from an enum array or from a function that supplies one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class EnumEntriesKt {
    /**
     * Always throws NotImplementedError; only the overloads below return a value.
     */
    public static final <T extends Enum<T>> EnumEntries<T> enumEntries() {
        throw new NotImplementedError(null, 1, null);
    }

    public static final <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        entries.getClass();
        return new EnumEntriesList<>(entries);
    }

    /**
     * The provider is invoked once, during this call.
     */
    public static final <E extends Enum<E>> EnumEntries<E> enumEntries(Function0<E[]> entriesProvider) {
        entriesProvider.getClass();
        return new EnumEntriesList<>(entriesProvider.invoke());
    }
}
