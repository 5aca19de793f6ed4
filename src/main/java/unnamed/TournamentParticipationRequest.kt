/*
 * The body that opts the player in to a tournament, or out of it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TournamentParticipationRequest(
    @SerializedName("OptIn") val optIn: Boolean,
)
