/*
 * Returns the responsible-gaming URL map from a fetch flow, taking its first emitted value, with
 * the cache branch reading the URL cache directly.
 */
package unnamed

import kotlinx.coroutines.flow.first

suspend fun ContentRepositoryImpl.getResponsibleGamingContentUrlsCoroutine(
    forceRemote: Boolean,
): HashMap<String, String>? =
    FetchFlowFactory.create(
        remote = {
            val constants = constantsDataSource.getConstants()
            saveResponsibleGamingContentUrls(
                remoteValue = constants.responsibleGambling
            )
        },
        cache = {
            responsibleGamingUrlsCache.get()
        },
        fetchPolicy = if (forceRemote) {
            FetchPolicy.REMOTE
        } else {
            FetchPolicy.CACHE_IF_POSSIBLE_OR_REMOTE
        }
    ).first()
