/*
 * Memoizes compute results on two levels: first by the key's Java class, then by the argument list
 * mapped to TypeKey values.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * A [TypeCache] that evaluates [compute] on demand.
 *
 * There is an entry for each [Class] in the cache, and its values are computed when first requested.
 *
 * Multiple threads can potentially compute the same entry, but the first one
 * "wins".
 */
internal class ComputedTypeCache<T : Any>(
  private val compute: (type: KClass<Any>, args: List<i78>) -> h78<T>
) : TypeCache<T> {
  private val cacheByClass = ConcurrentHashMap<Class<*>, CacheEntry<T>>()

  override fun get(key: KClass<Any>, types: List<i78>): Result<h78<T>> =
    cacheByClass
      .getOrPut(key.java) { CacheEntry() }
      .cache
      .getOrPut(types.map { TypeKey(it) }) {
        // runCatching stores a thrown exception as a failed Result, so a failure is cached and
        // returned again, just like a success.
        runCatching { compute(key, types) }
      }
}
