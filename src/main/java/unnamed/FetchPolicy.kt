/*
 * Where a repository read takes its data from: only the server, only the local cache, the cache
 * when it holds a value and the server otherwise, or the server when it answers and the cache
 * when it fails.
 */
package unnamed

enum class FetchPolicy {
    REMOTE,
    CACHE,
    CACHE_IF_POSSIBLE_OR_REMOTE,
    REMOTE_IF_POSSIBLE_OR_CACHE,
}
