/*
 * Gson fills this record from JSON, and eventName accepts either "EventName" or "Name".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EligibleSportEventDto(
	@SerializedName(alternate = ["Name"], value = "EventName") val eventName: String?,
	@SerializedName("Url") val url: String?,
	@SerializedName("Date") val date: String?
)
