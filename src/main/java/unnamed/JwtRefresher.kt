/*
 * Refreshes a user JWT through a pluggable provider so that concurrent callers for one fingerprint
 * share a single request. refresh checks the identity's current token, then under lock returns a
 * cached answer, or joins or starts a PendingRequest, and blocks a background thread on its latch.
 * The provider runs on the main thread and answers through RefreshCallback into completeRequest,
 * which records the result, the cache or a cooldown and applies the token. timeOutRequest ends
 * requests past their deadline. pendingRequest, cachedJwt and the cooldown fields are only touched
 * while holding lock.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class JwtRefresher(
    private val userIdentity: UserIdentity,
    private val isAppInForeground: () -> Boolean,
    private val applyJwt: (jwt: String, fingerprint: String, staleJwt: String) -> Unit,
    private val timeProvider: TimeProvider = TimeProvider.SYSTEM,
    private val elapsedRealtime: () -> Long = SystemClock::elapsedRealtime,
    private val isOnMainThread: () -> Boolean = { Looper.myLooper() === Looper.getMainLooper() },
    private val runOnMainThread: (Runnable) -> Unit = { runnable -> Handler(Looper.getMainLooper()).post(runnable) },
    private val twig: Logger = LoggerFactory.getLogger(),
) {
    @Volatile
    var provider: JwtProvider? = null
    // isExpiredWithoutRefresh never reports this token as expired.
    @Volatile
    private var confirmedJwt: String? = null

    private val lock = Any()
    private var pendingRequest: PendingRequest? = null
    private var cachedJwt: CachedJwt? = null
    private var cooldownUntilMillis: Long = 0L
    // The cooldown blocks only this fingerprint, so a different user can start a request at once.
    private var lastFailedFingerprint: String = ""

    fun currentFingerprint(): String = userIdentity.fingerprint

    fun describeExpiry(jwt: String): String {
        // Both values are cut to whole seconds by integer division, e.g. 1234567 ms gives 1234;
        // expiry is null if the parser finds none.
        val expiry = JwtParser.expiresAtMillis(jwt)?.div(1000)
        return "exp $expiry, device clock ${timeProvider.currentTimeMillis() / 1000}, in Unix seconds"
    }

    fun isExpiredWithoutRefresh(jwt: String): Boolean {
        return provider == null &&
            jwt != confirmedJwt &&
            JwtParser.isDefinitelyExpired(jwt, timeProvider.currentTimeMillis())
    }

    fun onUserJwtConfirmed(jwt: String) {
        confirmedJwt = jwt
    }

    // An explicitly set token clears the cache and cooldown, and ends any in-flight request with
    // it without applying it again.
    fun onUserJwtSet(jwt: String) {
        onUserJwtConfirmed(jwt)
        val pending = synchronized(lock) {
            cachedJwt = null
            cooldownUntilMillis = 0L
            pendingRequest
        } ?: return
        completeRequest(pending, jwt, apply = false)
    }

    // Returns a token newer than staleJwt, or null on an empty or no longer current fingerprint,
    // on the main thread, with no request possible, on cancel, on timeout or on interrupt.
    fun refresh(staleJwt: String, fingerprint: String, isCanceled: () -> Boolean): String? {
        if (fingerprint.isEmpty()) return null

        // Locking userIdentity reads fingerprint and jwt as one consistent pair.
        val currentJwt = synchronized(userIdentity) {
            if (userIdentity.fingerprint == fingerprint) userIdentity.jwt else null
        }
        if (currentJwt == null) return null
        // A different non-empty token means something else already refreshed it, so the provider
        // is not asked.
        if (currentJwt.isNotEmpty() && currentJwt != staleJwt) return currentJwt
        // The provider call is posted to the main thread, so blocking that thread would stall it
        // until the timeout.
        if (isOnMainThread()) return null
        val pending = synchronized(lock) {
            // An overdue request is timed out first so it is never joined.
            pendingRequest?.takeIf { elapsedRealtime() >= it.deadlineMillis }?.let(::timeOutRequest)
            cachedJwt?.takeIf { it.staleJwt == staleJwt && it.fingerprint == fingerprint }?.let {
                // This return leaves refresh directly from inside the synchronized block.
                return it.jwt
            }
            // A request for another fingerprint is never joined; release its waiters.
            if (pendingRequest?.fingerprint != fingerprint) {
                pendingRequest?.let {
                    pendingRequest = null
                    it.result = null
                    it.latch.countDown()
                }
            }
            // A null from startRequest makes refresh return null.
            pendingRequest ?: startRequest(staleJwt, fingerprint)
        } ?: return null
        try {
            while (true) {
                // Waiting in 100 ms slices lets cancellation and the deadline be checked between
                // waits.
                if (pending.latch.await(100L, TimeUnit.MILLISECONDS)) {
                    // The answer is dropped if the user changed while waiting.
                    val result = pending.result?.takeIf { userIdentity.fingerprint == fingerprint }
                    return result
                }
                if (isCanceled()) return null
                if (elapsedRealtime() >= pending.deadlineMillis) {
                    synchronized(lock) {
                        // The identity check keeps a request that was already replaced or
                        // completed from being timed out again.
                        if (pendingRequest === pending) timeOutRequest(pending)
                    }
                }
            }
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
            return null
        }
    }

    // Binding each callback to its request lets completeRequest tell a late answer from the
    // current one.
    private inner class RefreshCallback(
        private val request: PendingRequest,
    ) : JwtRefreshCallback {
        override fun onSuccess(jwt: String) = completeRequest(request, jwt, apply = true)
        override fun onFailure() = completeRequest(request, jwt = null, apply = true)
    }

    // Callers hold lock. Returns null with no provider, in the background, or during this
    // fingerprint's cooldown.
    private fun startRequest(
        staleJwt: String,
        fingerprint: String,
    ): PendingRequest? {
        val currentProvider = provider ?: return null
        if (!isAppInForeground()) return null
        // E.g. a failure with cooldownUntilMillis 35000 refuses this fingerprint until
        // elapsedRealtime reaches 35000.
        if (fingerprint == lastFailedFingerprint && elapsedRealtime() < cooldownUntilMillis) return null
        val request = PendingRequest(staleJwt, fingerprint, elapsedRealtime() + PROVIDER_TIMEOUT_MILLIS)
        pendingRequest = request
        // The request is already published as pending before the provider runs, outside the lock.
        runOnMainThread(
            Runnable {
                currentProvider.getValidUserJwt(
                    request.staleJwt,
                    request.fingerprint,
                    RefreshCallback(request),
                )
            },
        )
        return request
    }

    // For the current request, it clears pending, validates the answer, sets the cache or a
    // cooldown and hands the result to waiters. For a timed-out request, only the first callback
    // answer is cached and applied; its waiters were already released.
    private fun completeRequest(
        request: PendingRequest,
        jwt: String?,
        apply: Boolean,
    ) {
        // A late answer to a request that already timed out is still cached and applied.
        var lateJwt: String? = null
        val accepted = synchronized(lock) {
            if (request !== pendingRequest) {
                request.takeIf { it.timedOut && !it.answered && apply }?.let { timedOut ->
                    timedOut.answered = true
                    lateJwt = jwt?.takeIf { value ->
                        value.isNotEmpty() && value != timedOut.staleJwt
                    }?.also {
                        // A good late answer lifts the cooldown its timeout set.
                        cooldownUntilMillis = 0L
                        cachedJwt = CachedJwt(
                            staleJwt = timedOut.staleJwt,
                            fingerprint = timedOut.fingerprint,
                            jwt = it,
                        )
                    }
                }
                null
            } else {
                pendingRequest = null
                request.answered = true
                val result = jwt?.takeIf { value ->
                    value.isNotEmpty() &&
                        value != request.staleJwt &&
                        userIdentity.fingerprint == request.fingerprint
                }
                if (result == null) {
                    // An empty, unchanged or other-user answer counts as a failure.
                    cooldownUntilMillis = elapsedRealtime() + FAILURE_COOL_DOWN_MILLIS
                    lastFailedFingerprint = request.fingerprint
                } else {
                    cachedJwt = CachedJwt(
                        staleJwt = request.staleJwt,
                        fingerprint = request.fingerprint,
                        jwt = result,
                    )
                }
                request.result = result
                result
            }
        }
        // applyJwt runs outside the lock; apply false suppresses applying an accepted token.
        val jwtToApply = accepted?.takeIf { apply } ?: lateJwt
        jwtToApply?.let { applyJwt(it, request.fingerprint, request.staleJwt) }
        request.latch.countDown()
    }

    private fun timeOutRequest(request: PendingRequest) {
        twig.w("The user JWT provider did not respond within 10s")
        pendingRequest = null
        request.timedOut = true
        // Cooldown counts from the deadline, not now: deadline 10000 gives cooldown until 40000.
        cooldownUntilMillis = request.deadlineMillis + FAILURE_COOL_DOWN_MILLIS
        lastFailedFingerprint = request.fingerprint
        request.result = null
        request.latch.countDown()
    }

    fun shouldRefreshBeforeSending(jwt: String): Boolean {
        if (provider == null) return false
        val expiryMillis = JwtParser.expiresAtMillis(jwt) ?: return false
        // E.g. expiry 50 s away is within the 60 s window, so it returns true; no expiry returns
        // false.
        return expiryMillis - timeProvider.currentTimeMillis() <= PROACTIVE_REFRESH_WINDOW_MILLIS
    }

    private class PendingRequest(
        val staleJwt: String,
        val fingerprint: String,
        val deadlineMillis: Long,
    ) {
        /**
         * The first countDown releases all waiters; later calls have no effect.
         */
        val latch = CountDownLatch(1)
        /**
         * timedOut and answered are only read and written under lock.
         */
        var timedOut = false
        var answered = false
        /**
         * Waiters read this after the latch opens, without taking lock.
         */
        @Volatile
        var result: String? = null
    }

    // Maps a stale token and fingerprint to its replacement so later callers skip the provider.
    private class CachedJwt(
        val staleJwt: String,
        val fingerprint: String,
        val jwt: String,
    )

    companion object {
        /**
         * Wires the refresher to AppStateStore, keeping the default clock and thread hooks.
         */
        @JvmStatic
        fun create(userIdentity: UserIdentity, dataLayer: AppStateStore) =
            JwtRefresher(
                userIdentity = userIdentity,
                isAppInForeground = {
                    dataLayer.isAppInForeground
                },
                applyJwt = { jwt, fingerprint, staleJwt ->
                    dataLayer.refreshUserJwtForCurrentUser(jwt, fingerprint, staleJwt)
                },
            )

        const val FAILURE_COOL_DOWN_MILLIS = 30_000L
        const val PROACTIVE_REFRESH_WINDOW_MILLIS = 60_000L
        const val PROVIDER_TIMEOUT_MILLIS = 10_000L
    }
}
