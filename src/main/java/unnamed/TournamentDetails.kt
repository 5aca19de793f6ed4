/*
 * Bundles a tournament with its HTML texts, prize tiers and eligibility lists; the derived
 * properties are recomputed from these lists on every read.
 */
package unnamed

import java.math.BigDecimal

data class TournamentDetails(
    val tournament: Tournament,
    val howToPlayHtml: String?,
    val tournamentTypeHtml: String?,
    val termsAndConditionsHtml: String?,
    val prizes: List<PrizeTier>,
    val eligibleGames: List<EligibleGame>,
    val eligibleSports: List<SportItem>
) {
    val eligibleSportLinks: List<String>
        get() = eligibleSports.flatMap(SportItem::links)

    /**
     * Drops standings of zero or below and merges duplicates: tiers at places 1, 1, 3 give {1, 3}.
     */
    val winningPlaces: Set<Int>
        get() = prizes
            .map(PrizeTier::standing)
            .filter { it > 0 }
            .toSet()

    /**
     * Yields 0 when no tier has a positive standing.
     */
    val highestWinningPlace: Int
        get() = winningPlaces.maxOrNull() ?: 0

    /**
     * Counts every tier, so duplicates or non-positive standings make it differ from
     * winningPlaces.
     */
    val winningPositionsCount: Int
        get() = prizes.size

    companion object {
        fun mocked(): TournamentDetails = TournamentDetails(
            tournament = Tournament.mocked(),
            howToPlayHtml = "<p>Apuesta en cualquier juego elegible para sumar puntos.</p>",
            tournamentTypeHtml = null,
            termsAndConditionsHtml = null,
            prizes = listOf(
                PrizeTier(standing = 1, amount = BigDecimal.valueOf(800_000L)),
                PrizeTier(standing = 2, amount = BigDecimal.valueOf(550_000L)),
                PrizeTier(standing = 3, amount = BigDecimal.valueOf(300_000L))
            ),
            eligibleGames = emptyList(),
            eligibleSports = emptyList()
        )
    }
}
