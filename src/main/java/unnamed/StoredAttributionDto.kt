/*
 * Converts a saved, Gson-deserialized attribution record into a StoredAttribution. It accepts only
 * schema version 1 and only the fields that its status allows. Any other shape throws instead of
 * returning a partial value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class StoredAttributionDto(
    @SerializedName("schema_version") val schemaVersion: Int? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("pending_token") val pendingToken: String? = null,
    @SerializedName("attribution") val attribution: AttributionDto? = null,
    @SerializedName("rejected_token_hash") val rejectedTokenFingerprint: String? = null,
) {
    fun toStoredAttribution(): StoredAttribution? {
        // Any other version, including a missing one, throws IllegalArgumentException.
        require(schemaVersion == 1)
        return when (status) {
            "verified" -> {
                // Each state may carry only its own field, so a stray field from another state
                // makes the record invalid.
                require(pendingToken == null && rejectedTokenFingerprint == null)
                StoredAttribution.VerifiedAttribution(requireNotNull(attribution).toDomain())
            }

            "pending" -> {
                require(attribution == null && rejectedTokenFingerprint == null)
                StoredAttribution.PendingAttribution(ApkAttribution.requireToken(pendingToken))
            }

            "rejected" -> {
                require(pendingToken == null && attribution == null)
                // The fingerprint must be present and must match
                // ApkAttribution.fingerprintPattern.
                StoredAttribution.RejectedAttribution(
                    tokenFingerprint = requireNotNull(rejectedTokenFingerprint).also { fingerprint ->
                        require(ApkAttribution.fingerprintPattern.matches(fingerprint))
                    },
                )
            }

            else -> error("Unknown saved APK attribution state")
        }
    }
}
