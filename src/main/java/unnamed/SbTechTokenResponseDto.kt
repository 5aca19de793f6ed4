/*
 * A Gson response model holding a single url field, matched by its serialized name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SbTechTokenResponseDto(
    @SerializedName("url")
    val url: String
)
