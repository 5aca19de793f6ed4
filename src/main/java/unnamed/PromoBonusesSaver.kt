/*
 * Loads the constants and saves their promo bonuses, returning the save call's result.
 */
package unnamed

class PromoBonusesSaver(
    private val repository: ContentRepositoryImpl,
) {

    suspend operator fun invoke() = repository.constantsDataSource.getConstants().let { data ->
        repository.savePromoBonuses(data.promoBonuses)
    }
}
