/*
 * Decides when a user update that attempts a session start gets sent, and holds that start back
 * while the stored user JWT has expired and cannot be refreshed. update and retryOwedSessionStart
 * check their triggers and then call deferSessionStartIfJwtExpired; when it returns false, the
 * update goes to the UserUpdater. A single attempt id in an AtomicReference ties the deferred
 * metric to exactly one later resumed or canceled metric. resumeDeferredSessionStart,
 * cancelDeferral and onSessionStartSent each clear that id with getAndSet, so among concurrent
 * callers only one sees the id and reports it.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Tiny wrapper around [UserUpdater] to manage reacting to events in the [IntercomDataLayer].
 *
 * Also defers the automatic session start while the stored user JWT has expired and cannot be
 * refreshed. The deferred start is tracked in [pendingSessionStartId] until it is resumed or
 * canceled.
 */
public class UserUpdaterHelper(
    @get:VisibleForTesting internal val userUpdaterProvider: Provider<UserUpdater>,
    private val dataLayer: IntercomDataLayer,
    private val userIdentityProvider: Provider<UserIdentity>,
    private val userJwtRefresherProvider: Provider<JwtRefresher>,
    private val metricTrackerProvider: Provider<MetricTracker>,
    private val scope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val twig: Logger = LoggerFactory.getLogger(),
) {

    /**
     * Resolved through the provider on every access rather than stored in a field.
     */
    val userUpdater: UserUpdater
        @VisibleForTesting get() = userUpdaterProvider.get()

    val userIdentity: UserIdentity
        @VisibleForTesting get() = userIdentityProvider.get()

    /**
     * Id of the session start currently deferred behind an expired JWT. It is passed to the
     * deferred, resumed and canceled session-start metrics so they can be paired.
     */
    @VisibleForTesting
    internal val pendingSessionStartId = AtomicReference<String?>(null)

    /**
     * Defers the automatic session start when the user's JWT has expired and cannot currently be
     * refreshed. Returns true when deferred.
     */
    private fun deferSessionStartIfJwtExpired(): Boolean {
        val jwt = userIdentity.jwt
        // Returns before any logging, metric or data-layer change, so callers go on to send their
        // own update.
        if (!userJwtRefresherProvider.get().isExpiredWithoutRefresh(jwt)) return false

        val hostAppState = dataLayer.hostAppState.value
        val newVisitPending = hostAppState.newVisitPending

        val reason =
            "The stored user JWT has expired (${userJwtRefresherProvider.get().describeExpiry(jwt)}), " +
                "so any due session start waits for setUserJwt() with a current JWT or a " +
                "registered setUserJwtProvider()."
        twig.w(reason)

        // A pending new visit always takes the new id; otherwise the id is only claimed when none is pending.
        val sessionStartAttemptId = UUID.randomUUID().toString()
        // Example: id A is pending and no new visit is pending, so compareAndSet fails, A stays
        // and no second deferred metric is sent; with a new visit pending, the new id replaces A
        // and owns a fresh metric.
        val metricOwns = if (newVisitPending) {
            pendingSessionStartId.set(sessionStartAttemptId); true
        } else {
            pendingSessionStartId.compareAndSet(null, sessionStartAttemptId)
        }

        if (metricOwns) {
            SessionMetrics.deferredSessionStart(
                metricTracker = metricTrackerProvider.get(),
                sessionStartAttemptId = sessionStartAttemptId,
            )
        }
        // The data layer records the deferral whether or not this call owns the metric.
        dataLayer.deferSessionStart()

        // If the stored JWT is no longer expired by now, send the update right away.
        if (!userJwtRefresherProvider.get().isExpiredWithoutRefresh(userIdentity.jwt)) {
            sendUserUpdate()
        }
        // Stays true even when sendUserUpdate ran just above, so the caller does not send a second
        // update.
        return true
    }

    /**
     * Clears the pending deferral and reports the deferred session start as resumed.
     */
    fun resumeDeferredSessionStart() {
        // Because getAndSet is atomic, a start that is resumed and canceled at the same time is
        // reported only once.
        val startId = pendingSessionStartId.getAndSet(null)

        if (startId != null) {
            twig.i("Sent the session start that was waiting for a current user JWT.")
            SessionMetrics.resumedSessionStart(
                metricTracker = metricTrackerProvider.get(),
                sessionStartAttemptId = startId,
            )
        }
    }

    // Sends an owed user update, unless a session start is already in flight.
    private fun sendUserUpdate() {
        if (dataLayer.requestRetryIfSessionStartInFlight()) {
            // A session start is already in flight, so only the deferral is resolved here.
            resumeDeferredSessionStart()
            // No new request is built when this branch is taken.
            return
        }
        // appIsBackgrounded is fixed to false here, while update reads it from the host state.
        val userUpdateRequest = UserUpdateRequest.create(
            shutdown = true,
            appIsBackgrounded = false,
            attemptSessionStart = true,
        )

        userUpdater.updateUser(
            request = userUpdateRequest,
            callback = UpdateCallbacks.getNoStatusCallback(),
            updateReason = UpdateReason.IF_OWED,
        )
    }

    /**
     * Drops any pending deferral and reports the deferred session start as canceled.
     */
    fun cancelDeferral() {
        // A cancel that follows a resume finds null and reports nothing.
        val startId = pendingSessionStartId.getAndSet(null)

        if (startId != null) {
            SessionMetrics.canceledSessionStart(
                metricTracker = metricTrackerProvider.get(),
                sessionStartAttemptId = startId,
            )
        }
    }

    /**
     * Clears the pending session-start id once the session start has been sent.
     */
    fun onSessionStartSent() {
        // A start that was sent after a deferral is therefore reported as resumed.
        resumeDeferredSessionStart()
    }
    /**
     * Retries an owed session start while the app is in the foreground and a user identity
     * exists, unless it gets deferred behind an expired JWT.
     */
    fun retryOwedSessionStart() {
        // If either condition fails, nothing is sent and no deferral is recorded.
        if (dataLayer.hostAppState.value.isForeground && userIdentity.identityExists()) {
            // A true result means the deferral path already handled the start.
            if (!deferSessionStartIfJwtExpired()) sendUserUpdate()
        }
    }

    /**
     * Sends a user update if the new-session threshold has been exceeded or a session start is owed.
     *
     * @param currentTime the event time of the trigger.
     */
    fun update(currentTime: Long) {
        val hostAppState = dataLayer.hostAppState.value

        // Example: backgrounded at 1000, event at 40000, threshold 30000 gives elapsed 39000 >
        // 30000, a threshold trigger; an elapsed value equal to the threshold does not trigger.
        val elapsed = currentTime - hostAppState.backgroundedTimestamp
        val triggeredBySessionThreshold = elapsed > dataLayer.config.value.newSessionThresholdMs
        // An owed start counts only while the host state holds no attempt id.
        val triggeredByOwedSessionStart = hostAppState.sessionStartOwed &&
            hostAppState.sessionStartAttemptId == null
        if (!triggeredBySessionThreshold && !triggeredByOwedSessionStart) return

        // Marked on the caller's thread before the coroutine starts; the coroutine calls
        // cancelNewVisit if no identity exists.
        if (triggeredBySessionThreshold) dataLayer.markNewVisitPending()

        // Built from the host-state snapshot read on entry, not from the state at the time the
        // coroutine runs.
        val userUpdateRequest = UserUpdateRequest.create(
            shutdown = true,
            appIsBackgrounded = hostAppState.isBackgrounded,
            attemptSessionStart = true,
        )

        // When both triggers hold, the threshold wins and NEW_VISIT is used.
        val updateReason = if (triggeredBySessionThreshold) UpdateReason.NEW_VISIT
        else UpdateReason.IF_OWED

        // The identity check, JWT check and update all run on ioDispatcher, so update returns
        // before any of them.
        scope.launch(ioDispatcher) {
            if (!userIdentity.identityExists()) {
                if (triggeredBySessionThreshold) dataLayer.cancelNewVisit()
                return@launch
            }
            // The deferral path sends with IF_OWED, not this request's reason.
            if (deferSessionStartIfJwtExpired()) return@launch

            userUpdater.updateUser(
                request = userUpdateRequest,
                callback = UpdateCallbacks.getNoStatusCallback(),
                updateReason = updateReason,
            )
        }
    }
}
