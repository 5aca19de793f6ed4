/*
 * A verified attribution as the attribution store saves it and as the stamp service's payload
 * sends it (without the token, which the caller adds).
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AttributionDto(
    @SerializedName("token") val token: String? = null,
    @SerializedName("version") val version: Int? = null,
    @SerializedName("stamp_id") val stampId: String? = null,
    @SerializedName("issued_at") val issuedAtSeconds: Long? = null,
    @SerializedName("key_id") val keyId: String? = null,
    @SerializedName("frontend_id") val frontendId: Int? = null,
    @SerializedName("parameters") val parameters: Map<String, Any>? = null,
) {
    fun toDomain(): Attribution = toAttribution(requireNotNull(token))

    fun toAttribution(token: String): Attribution = Attribution(
        token = token,
        version = requireNotNull(version),
        stampId = requireNotNull(stampId),
        issuedAtSeconds = requireNotNull(issuedAtSeconds),
        keyId = requireNotNull(keyId),
        frontendId = requireNotNull(frontendId),
        parameters = parameters,
    )
}
