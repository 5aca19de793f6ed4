/*
 * Gson request body that moves a dynamic registration to another step.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChangeStepDto(
    @SerializedName("id") val id: String,
    @SerializedName("hash") val hash: String?,
    @SerializedName("step") val step: Long,
    @SerializedName("configurationId") val configurationId: Long?,
)

typealias ChangeStepRequest = ChangeStepDto
