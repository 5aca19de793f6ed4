/*
 * Gson model of one page of tournaments (leaderboards): the page's items and how many there are in
 * all.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LeaderboardsPageDto(
    @SerializedName("Items") val items: List<LeaderboardDto>?,
    @SerializedName("TotalCount") val totalCount: Int?,
)
