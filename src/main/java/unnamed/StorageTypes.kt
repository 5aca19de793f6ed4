/*
 * Names under which the preference stores extend AsyncCache: a cache of any value, and one of a
 * string.
 */
package unnamed

typealias SuspendStorage<T> = AsyncCache<T>

typealias PreferencesStorage = AsyncCache<String>
