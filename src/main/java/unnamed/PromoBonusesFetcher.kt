/*
 * Builds a fetch strategy from a constants-loading save step and a cache-reading mapper, then
 * returns the first value it emits; remote forces the REMOTE policy.
 */
package unnamed

import kotlinx.coroutines.flow.first

class PromoBonusesFetcher(
    private val repository: ContentRepositoryImpl,
    private val remote: Boolean,
) {

    suspend operator fun invoke(): List<PromoBonus> {
        val strategy = if (remote) FetchPolicy.REMOTE else FetchPolicy.CACHE_IF_POSSIBLE_OR_REMOTE
        return FetchStrategyFactory
            .create(
                remoteFetchBlock = PromoBonusesSaver(repository)::invoke,
                localFetchBlock = PromoBonusesMapper(repository)::invoke,
                policy = strategy
            ).first().orEmpty()
    }
}
