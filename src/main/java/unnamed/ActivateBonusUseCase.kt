/*
 * Activates one of the player's bonuses.
 */
package unnamed

class ActivateBonusUseCase(private val repository: BonusRepository) {
    suspend fun execute(bonus: Bonus) = repository.activateBonus(bonus)
}
