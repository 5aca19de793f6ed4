/*
 * The install's attribution (the campaign a downloaded APK was stamped with), as far as it has
 * been resolved: getSavedState reads what is stored, initialize resolves the installed APK's token
 * against the stamp service, and getVerifiedAttribution gives the verified attribution, if any,
 * retrying a token still pending when asked to.
 */
package unnamed

interface ApkAttributionRepository {
    suspend fun getSavedState(): AttributionState

    suspend fun getVerifiedAttribution(retryPending: Boolean = false): Attribution?

    suspend fun initialize(): AttributionState
}
