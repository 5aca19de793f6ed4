/*
 * Loads a font for a FontDescriptor either by suspending on a Kotlin continuation or by blocking,
 * and exposes a cache key.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface CacheLoader {

    Object getCacheKey();

    Object awaitLoad(FontDescriptor param, Continuation<Object> continuation);

    Object loadBlocking(FontDescriptor param);
}
