/*
 * Contract for a cache of string-to-string translations: a direct read, a suspend-style fetch and
 * load, a StateFlow for observers, and a suspend clear.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

public interface TranslationCache {
    String CACHED_LANGUAGE_KEY = "_locale_";
    CompanionObject Companion = CompanionObject.INSTANCE;

    Map<String, String> getCachedTranslationsVariable();

    Object getTranslationsFromCache(Continuation<? super Map<String, String>> continuation);

    Object getTranslationsIntoCache(String str, Continuation<? super Map<String, String>> continuation);

    StateFlow<Map<String, String>> observeTranslations();

    Object clear(Continuation<? super Unit> continuation);

    final class CompanionObject {
        /**
         * Duplicates CACHED_LANGUAGE_KEY so it is also reachable through Companion; the two values
         * must stay equal.
         */
        public static final String CACHED_LANGUAGE_KEY = "_locale_";

        public static final CompanionObject INSTANCE = new CompanionObject();
    }
}
