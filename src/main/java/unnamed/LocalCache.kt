/*
 * ContentRepositoryImpl names its caches LocalCache; they are the app's AsyncCache.
 */
package unnamed

typealias LocalCache<T> = AsyncCache<T>
