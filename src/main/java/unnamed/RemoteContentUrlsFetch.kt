/*
 * Follows the same policy-and-strategy pattern for content URLs. The load step fetches constants
 * once and stores four of their sections. The read step maps the cached content URLs to domain
 * models.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class RemoteContentUrlsFetch(
    private val repository: ContentRepositoryImpl,
    private val forceRemoteFetch: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val fetchPolicy = if (forceRemoteFetch) {
            FetchPolicy.REMOTE
        } else {
            FetchPolicy.CACHE_IF_POSSIBLE_OR_REMOTE
        }
        // The read step yields null when the cache holds nothing, because map is applied only
        // through ?.; the value returned is whatever the flow emits first.
        return FetchStrategyFactory.create(
            loadAction = {
                val remote = repository.constantsDataSource.getConstants()
                repository.saveAgreementsUrls(remote.agreements)
                repository.saveComplianceContentUrls(remote.complianceContent)
                repository.saveLobbyComponentsOrder(remote.componentsOrder)
                repository.saveContentUrls(remote.contentUrls)
            },
            readAction = {
                repository.contentUrlsCache.get()?.map(ContentUrlMapper::toDomainModel)
            },
            policy = fetchPolicy,
        ).first()
    }
}
