/*
 * Holds one bet selection as Gson maps it, with each field read from the JSON key of the same name
 * and left null when that key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import java.time.ZonedDateTime

class BetSelection(
    @SerializedName("eventId")
    val eventId: String?,
    @SerializedName("eventName")
    val eventName: String?,
    @SerializedName("isLive")
    val isLive: Boolean?,
    @SerializedName("eventDate")
    val eventDate: ZonedDateTime?,
    @SerializedName("selectionName")
    val selectionName: String?,
    @SerializedName("marketName")
    val marketName: String?,
    @SerializedName("odds")
    val odds: String?,
    @SerializedName("oddId")
    val oddId: String?,
)
