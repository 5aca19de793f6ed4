/*
 * Maps feed DTOs into domain models: a results config becomes a BetResultList, each result becomes
 * a Bet with its selections mapped to EventDomain, and a casino feed item keeps its room next to
 * the mapped data.
 */
package unnamed

import java.time.ZonedDateTime

fun ItemsConfig.toDomainModel(): BetResultList = BetResultList(items.map { it.toDomainModel() })

fun CasinoFeedItem.toDomainModel(): SportsFeedDomain = SportsFeedDomain(data.toDomainModel(), room)

fun BetSelection.toDomainModel(): EventDomain =
    EventDomain(
        eventId = eventId,
        eventName = eventName,
        isLive = isLive,
        eventDate = eventDate,
        selectionName = selectionName,
        marketName = marketName,
        odds = odds,
        oddId = oddId
    )

// Returns null when the value is missing or not a valid zoned date-time.
fun parseZonedDateTime(value: String?): ZonedDateTime? =
    runCatching { ZonedDateTime.parse(value) }.getOrNull()

fun BetResultDto.toDomainModel(): Bet {
    // Falls back from the resulted date to the placed date and then to the current time, so a Bet
    // always gets a date even when both strings are absent or malformed.
    val resolvedBetResultedDate = parseZonedDateTime(betResultedDate)
        ?: betPlacedDate?.let(::parseZonedDateTime)
        ?: ZonedDateTime.now()

    return Bet(
        gameId = gameId,
        gameName = gameName,
        playerLogin = playerLogin,
        odds = odds,
        betResultedDate = resolvedBetResultedDate,
        betAmount = betAmount,
        multiplier = multiplier,
        payout = payout,
        slug = slug,
        currencyCode = currencyCode,
        isBigWin = isBigWin,
        events = events?.map { it.toDomainModel() }
    )
}

/**
 * Maps the item as usual, then overwrites each bet's payout with odds times bet amount, e.g. odds
 * 2.5 on 10 gives 25.
 */
fun CasinoFeedItem.toSportsFeedDomainModel(): SportsFeedDomain = this
    .toDomainModel()
    .let { feed ->
        feed.copy(
            data = BetResultList(
                feed.data.items.map { bet ->
                    bet.copy(payout = bet.odds.multiply(bet.betAmount))
                }
            )
        )
    }
