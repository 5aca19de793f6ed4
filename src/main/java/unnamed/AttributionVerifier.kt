/*
 * Asks the stamp service whether an APK token is genuine; null when the answer says nothing usable.
 */
package unnamed

interface AttributionVerifier {
    suspend fun verify(token: String): ApkStampVerificationResult?
}
