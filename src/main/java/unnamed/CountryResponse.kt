/*
 * Gson item of the registration country list: id and name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CountryResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
)

typealias CountryModel = CountryResponse
