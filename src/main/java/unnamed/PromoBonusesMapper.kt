/*
 * Converts cached promo bonuses to domain models; null if nothing is cached.
 */
package unnamed

class PromoBonusesMapper(
    private val repository: ContentRepositoryImpl,
) {

    suspend operator fun invoke() = repository.promoBonusesCache.get()?.run {
        map { it.toDomainModel() }
    }
}
