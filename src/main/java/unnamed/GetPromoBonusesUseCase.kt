/*
 * The promo bonuses the registration offers, from the constants (cached, else loaded).
 */
package unnamed

class GetPromoBonusesUseCase(private val contentRepository: ContentRepository) {
    suspend fun execute(): List<PromoBonus> = contentRepository.getPromoBonuses(refresh = false)
}
