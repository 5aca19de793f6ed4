/*
 * Gson model of a sport a tournament counts, with its sportsbook link and leagues.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EligibleSportEvent(
    @SerializedName("Sport") val sport: String?,
    @SerializedName("Url") val url: String?,
    @SerializedName("Leagues") val leagues: List<EligibleLeague>?,
)
