/*
 * Gson maps a job field's optional value and its editability flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class JobInfoFieldDto(
    @SerializedName("value") val value: String?,
    @SerializedName("can_edit") val canEdit: Boolean
)
