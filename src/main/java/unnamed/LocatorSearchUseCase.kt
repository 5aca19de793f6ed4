/*
 * Passes a map-area search straight to the repository, moving the open filter to the last
 * argument.
 */
package unnamed

class LocatorSearchUseCase(private val repository: LocationRepository) {
    suspend fun execute(
        topleft: String?,
        bottomRight: String?,
        open: Boolean?,
        sportsBetting: Boolean,
        lotteryShops: Boolean?,
    ): List<PosLocation> = repository.searchByCoordinates(topleft, bottomRight, sportsBetting, lotteryShops, open)
}
