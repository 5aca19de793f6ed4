/*
 * Gson model of a league a tournament counts, with its sportsbook link and events.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EligibleLeague(
    @SerializedName("LeagueName") val leagueName: String?,
    @SerializedName("Url") val url: String?,
    @SerializedName("Events") val events: List<EligibleSportEventDto>?,
)
