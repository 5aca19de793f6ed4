/*
 * Deletes (cancels) one of the player's bonuses; it moves to the history.
 */
package unnamed

class DeleteBonusUseCase(private val repository: BonusRepository) {
    suspend fun execute(bonus: Bonus) = repository.deleteBonus(bonus)
}
