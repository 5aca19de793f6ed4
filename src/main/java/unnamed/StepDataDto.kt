/*
 * Holds one step of a server response as read by Gson, which maps the PascalCase JSON keys onto
 * these Kotlin properties.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The lists, the map and the error field may be null when the JSON omits them.
 */
data class StepDataDto(
    @SerializedName("Id") val id: Long,
    @SerializedName("ConfigurationId") val configurationId: Long,
    @SerializedName("Step") val step: Long,
    @SerializedName("Name") val name: String,
    @SerializedName("IsFinal") val isFinal: Boolean,
    @SerializedName("Handlers") val handlers: List<String>?,
    @SerializedName("HasError") val hasError: Boolean,
    @SerializedName("Error") val error: String?,
    @SerializedName("Items") val items: List<StepItem>?,
    @SerializedName("AdditionalData") val additionalData: Map<String, Any>?
)
