/*
 * What the attribution store keeps: a token not yet verified, a verified attribution, or the
 * fingerprint of a token the stamp service refused.
 */
package unnamed

sealed interface StoredAttribution {
    data class PendingAttribution(val token: String) : StoredAttribution

    data class VerifiedAttribution(val attribution: Attribution) : StoredAttribution

    data class RejectedAttribution(val tokenFingerprint: String) : StoredAttribution
}
