/*
 * Resolves an install attribution token into a persisted attribution state. It reads the store
 * first and calls the verifier only when no verified result or matching rejection exists.
 * initialize and getSavedState both run under the shared mutex. getVerifiedAttribution calls them
 * in turn, releasing the lock between them. Store I/O failures become Failed, while a verifier I/O
 * failure leaves the token stored as pending for a later retry.
 */
package unnamed

import java.io.IOException
import java.security.MessageDigest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ApkAttributionRepository2(
    val installedApkTokenReader: NavigationController,
    val verifier: AttributionVerifier,
    val store: AttributionStore,
) : ApkAttributionRepository {
    val mutex: Mutex = Mutex()

    /**
     * Takes no lock itself; initialize wraps it in the mutex and turns store IOExceptions into
     * Failed.
     */
    suspend fun initializeFromStorage(): AttributionState {
        val storedAttribution: StoredAttribution? = store.read()
        if (storedAttribution is StoredAttribution.VerifiedAttribution) {
            return AttributionState.Attributed(storedAttribution.attribution)
        }
        // A token saved as pending by an earlier attempt is used before the installed token is
        // read again.
        var token: String? = (storedAttribution as? StoredAttribution.PendingAttribution)?.token
        if (token == null) {
            token = installedApkTokenReader.readUnverifiedToken()
            if (token == null) {
                // With no token anywhere, an earlier rejection still reports Cached; otherwise
                // attribution does not apply.
                return if (storedAttribution is StoredAttribution.RejectedAttribution) {
                    AttributionState.Cached
                } else {
                    AttributionState.NotApplicable
                }
            }
        }
        // Hex-encoded SHA-256 of the token; a rejected token is remembered only by this fingerprint
        val tokenFingerprint: String = MessageDigest.getInstance("SHA-256")
            .digest(token.toByteArray(Charsets.US_ASCII))
            .joinToString(separator = "", transform = { byte: Byte -> "%02x".format(byte) })
        // When the token matches the rejected fingerprint, verification is skipped, so an invalid
        // token is not sent again on each run.
        if (
            storedAttribution is StoredAttribution.RejectedAttribution &&
            storedAttribution.tokenFingerprint == tokenFingerprint
        ) {
            return AttributionState.Cached
        }
        // The token is saved before verifying, so an interrupted attempt leaves it retryable. The
        // write is skipped when the token is already pending.
        if (storedAttribution !is StoredAttribution.PendingAttribution) {
            store.write(StoredAttribution.PendingAttribution(token))
        }
        val verificationResult: ApkStampVerificationResult = try {
            // An answer that says nothing usable leaves the token pending, like a failed request.
            verifier.verify(token) ?: return AttributionState.TokenPending(token)
        } catch (_: IOException) {
            return AttributionState.TokenPending(token)
        }
        return when (verificationResult) {
            ApkStampVerificationResult.Invalid -> {
                // This replaces the pending record, so the raw token is no longer kept.
                store.write(StoredAttribution.RejectedAttribution(tokenFingerprint))
                AttributionState.Cached
            }
            is ApkStampVerificationResult.Verified -> {
                store.write(StoredAttribution.VerifiedAttribution(verificationResult.attribution))
                AttributionState.Attributed(verificationResult.attribution)
            }
        }
    }

    override suspend fun getSavedState(): AttributionState {
        mutex.withLock {
            return try {
                when (val storedAttribution: StoredAttribution? = store.read()) {
                    is StoredAttribution.PendingAttribution -> AttributionState.TokenPending(storedAttribution.token)
                    is StoredAttribution.VerifiedAttribution -> AttributionState.Attributed(storedAttribution.attribution)
                    is StoredAttribution.RejectedAttribution -> AttributionState.Cached
                    null -> AttributionState.NotApplicable
                }
            } catch (_: IOException) {
                AttributionState.Failed
            }
        }
    }

    override suspend fun getVerifiedAttribution(retryPending: Boolean): Attribution? {
        var attributionState: AttributionState = getSavedState()
        if (retryPending && attributionState is AttributionState.TokenPending) {
            // initialize reads the store again, so changes made after getSavedState released the
            // lock are still seen.
            attributionState = initialize()
        }
        return (attributionState as? AttributionState.Attributed)?.attribution
    }

    override suspend fun initialize(): AttributionState {
        mutex.withLock {
            return try {
                initializeFromStorage()
            } catch (_: IOException) {
                AttributionState.Failed
            }
        }
    }
}
