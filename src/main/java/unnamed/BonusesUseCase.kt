/*
 * The player's bonuses still in play, for the bonus management screen.
 */
package unnamed

class BonusesUseCase(private val repository: BonusRepository) {
    suspend fun execute(): List<Bonus> = repository.getBonusManagementBonuses()
}
