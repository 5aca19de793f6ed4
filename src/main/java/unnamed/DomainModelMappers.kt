/*
 * Converts nullable transport objects for tournaments, standings, prizes and eligible sports into
 * domain models. Missing numbers become zero, text becomes empty strings, flags become false and
 * lists become empty lists. Nested lists go through the matching mappers, so sport events yield
 * leagues that in turn yield events.
 */
@file:JvmName("DomainModelMappers")

package unnamed

import java.math.BigDecimal
import java.time.ZonedDateTime

fun StandingEntry.toDomainModel(): TournamentStanding =
    TournamentStanding(
        place ?: 0,
        prize,
        points ?: BigDecimal.ZERO,
        nickname.orEmpty()
    )

/**
 * The caller's default leaderboard id stands in when the response omits one, and a missing player
 * standing stays null.
 */
fun StandingsDto.toDomainModel(defaultLeaderboardId: Int): StandingsResult = StandingsResult(
    leaderboardId ?: defaultLeaderboardId,
    totalStandingCount ?: 0,
    currencyCode.orEmpty(),
    standingList?.map { it.toDomainModel() } ?: emptyList(),
    playerStanding?.toDomainModel()
)

fun Prize.toDomainModel(): PrizeTier = PrizeTier(
    standing ?: 0,
    prize ?: BigDecimal.ZERO
)

fun EligibleSportEvent.toDomainModel(): SportItem = SportItem(
    sport.orEmpty(),
    url.orEmpty(),
    leagues?.map { it.toDomainModel() } ?: emptyList()
)

fun EligibleLeague.toDomainModel(): LeagueItem = LeagueItem(
    leagueName.orEmpty(),
    url.orEmpty(),
    events?.map { it.toDomainModel() } ?: emptyList()
)

/**
 * A missing or unparseable date gives null instead of an exception, so one bad date does not fail
 * the whole mapping.
 */
fun EligibleSportEventDto.toDomainModel(): EventItem2 {
    val parsedDate = date?.let {
        runCatching { ZonedDateTime.parse(it) }.getOrNull()
    }

    return EventItem2(
        eventName.orEmpty(),
        url.orEmpty(),
        parsedDate
    )
}

/**
 * Null flags count as false. A blank mobile banner with a desktop one set yields the desktop
 * image, and when both are blank the banner is null.
 */
fun LeaderboardDto.toDomainModel(): Tournament = Tournament(
    id,
    name.orEmpty(),
    validFrom,
    validTo,
    totalPrizeAmount ?: BigDecimal.ZERO,
    currencyId ?: 0,
    currencyCode.orEmpty(),
    active == true,
    requireParticipation == true,
    optedIn == true,
    // mobile banner first, desktop banner as fallback
    listOf(bannerMobileImg, bannerDesktopImg).firstOrNull { !it.isNullOrBlank() },
    bannerAlt
)

/**
 * Builds the tournament the same way as LeaderboardDto does, and drops eligible games whose
 * external id is null.
 */
fun TournamentDetailsDto.toDomainModel(): TournamentDetails {
    return TournamentDetails(
        Tournament(
            id,
            name.orEmpty(),
            validFrom,
            validTo,
            totalPrizeAmount ?: BigDecimal.ZERO,
            currencyId ?: 0,
            currencyCode.orEmpty(),
            active == true,
            requireParticipation == true,
            optedIn == true,
            listOf(bannerMobileImg, bannerDesktopImg).firstOrNull { !it.isNullOrBlank() },
            bannerAlt
        ),
        howToPlay,
        tournamentType,
        termsAndConditions,
        prizes?.map { it.toDomainModel() } ?: emptyList(),
        eligibleGames?.mapNotNull { game ->
            game.externalGameId?.let { externalGameId ->
                EligibleGame(
                    externalGameId.toLong(),
                    game.gameId.orEmpty()
                )
            }
        } ?: emptyList(),
        eligibleSportEvents?.map { it.toDomainModel() } ?: emptyList()
    )
}
