/*
 * The stamp service's verdict on an APK token: genuine, with the attribution it carries, or not.
 */
package unnamed

sealed interface ApkStampVerificationResult {
    data class Verified(val attribution: Attribution) : ApkStampVerificationResult

    data object Invalid : ApkStampVerificationResult
}
