/*
 * The name under which storages of one value (a flag, an id) extend AsyncCache: a value held in
 * memory and backed by storage that the subclass provides, each storage call run on the given
 * dispatcher.
 */
package unnamed

typealias SuspendStorage<T> = AsyncCache<T>
