/*
 * Gson item of the registration country list: id and name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CountryResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
) {
    fun toDomainModel(): Country = Country(id = id, name = name)
}

typealias CountryModel = CountryResponse
