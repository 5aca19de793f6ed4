/*
 * Gson model of a leaderboard standings page: paging details, currency, the standing entries and
 * the player's own entry.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key maps through its capitalized SerializedName; every field is nullable, so any key
 * absent from the JSON leaves that field null.
 */
data class StandingsDto(
    @SerializedName("LeaderboardId") val leaderboardId: Int?,
    @SerializedName("PageNumber") val pageNumber: Int?,
    @SerializedName("PageSize") val pageSize: Int?,
    @SerializedName("TotalStandingCount") val totalStandingCount: Int?,
    @SerializedName("CurrencyId") val currencyId: Int?,
    @SerializedName("CurrencyCode") val currencyCode: String?,
    @SerializedName("StandingList") val standingList: List<StandingEntry>?,
    @SerializedName("PlayerStanding") val playerStanding: StandingEntry?
)
