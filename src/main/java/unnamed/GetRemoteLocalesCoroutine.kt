/*
 * Returns locales from a fetch flow that pairs a remote saver with a cache read under the
 * repository mutex, taking only the first emitted value.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

suspend fun ContentRepositoryImpl.getRemoteLocalesCoroutine(forceRemote: Boolean): List<Locale2>? =
    FetchFlowFactory.create(
        remote = { RemoteLocalesSaver(this)() },
        cache = {
            mutex.withLock {
                // A null cache gives null, not an empty list.
                localesCache.get()?.run {
                    this.map { locale -> ContentUrlMapper.toDomainModel(locale) }
                }
            }
        },
        fetchPolicy = if (forceRemote) {
            FetchPolicy.REMOTE
        } else {
            FetchPolicy.CACHE_IF_POSSIBLE_OR_REMOTE
        }
    ).first()
