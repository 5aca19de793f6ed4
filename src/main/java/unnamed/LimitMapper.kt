/*
 * Maps a bet limits response to the domain limit model, turning the limit type and formatting
 * strings into enums and copying every other field unchanged.
 */
package unnamed

/**
 * Converts BetLimitsResponse DTO to domain model
 */
fun toDomainModel(response: BetLimitsResponse): ResponsibleGamingLimit {
    // Matching is exact and case-sensitive, so "week" or an unknown type such as "Day" becomes
    // WEEK.
    val limitPeriod = when (response.limitType) {
        "Session" -> ResponsibleGamingLimit.LimitPeriod.SESSION
        "Bet" -> ResponsibleGamingLimit.LimitPeriod.BET  
        "Week" -> ResponsibleGamingLimit.LimitPeriod.WEEK
        else -> ResponsibleGamingLimit.LimitPeriod.WEEK // Fallback to WEEK
    }

    // Every formatting value, known or not, yields CURRENCY.
    val formatting = when (response.formatting) {
        "Currency" -> ResponsibleGamingLimit.LimitFormatting.CURRENCY
        else -> ResponsibleGamingLimit.LimitFormatting.CURRENCY // Fallback to CURRENCY
    }

    return ResponsibleGamingLimit(
        limitType = limitPeriod,
        limitAmount = response.limitAmount,
        amountLeft = response.amountLeft,
        resetTime = response.resetTime,
        futureLimitAmount = response.futureLimitAmount,
        futureLimitValidFrom = response.futureLimitValidFrom,
        validTo = response.validTo,
        formatting = formatting
    )
}
