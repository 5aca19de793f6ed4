/*
 * Packs many unrelated deferred jobs into one Runnable: the integer type picks a branch in run,
 * and payload is cast to whatever that branch expects, so each type must be paired with the
 * matching payload class or run throws ClassCastException. The secondary constructor fixes the
 * type at 28 and keeps only the message. Most branches forward a single call to the payload, while
 * the animation frame pass, the pending counter and the session reference release carry their own
 * logic. Any type above 28 falls through to delivering an empty list result.
 */
package unnamed

import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.animation.OvershootInterpolator
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.common.util.concurrent.ClosingFuture
import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.reown.appkit.ui.AppKitSheet
import com.garsavex.sdk.camera.core.impl.CameraStateRegistry
import com.garsavex.sdk.internal.A2

/**
 * Runs one of several deferred actions on [payload], chosen by [type].
 */
class SwitchRunnable(
    val payload: Any,
    val type: Int
) : Runnable {

    // Delivers a player message on a thread other than the playback thread.
    constructor(
        internalPlayer: androidx.media3.exoplayer.i,
        message: androidx.media3.exoplayer.o
    ) : this(message, 28)

    override fun run() {
        when (type) {
            0 -> {
                val screen = payload as OverlayScreen
                val overlayRoot = screen.overlayRoot
                if (overlayRoot != null) {
                    overlayRoot.visibility = View.VISIBLE
                    // Setting y to screenHeight puts the overlay's top at the bottom edge, and
                    // animating translationY back to 0 slides it up to its laid-out position over
                    // 300 ms with a mild overshoot of 0.6.
                    overlayRoot.y = screen.screenHeight.toFloat()
                    overlayRoot.animate().setInterpolator(OvershootInterpolator(0.6f)).translationY(0.0f)
                        .setDuration(300L).start()
                }
            }
            1 -> {
                A2.k(payload as A2)
            }
            2 -> {
                val mode = (payload as ActionModeHost).actionMode
                mode?.finish()
            }
            3 -> {
                val handler = (payload as AnimationHandler).callbackDispatcher.`this$0`
                // Every callback in this pass gets the same frameTime, while currentTime is read
                // separately only to decide whether a delayed start is due.
                val frameTime = SystemClock.uptimeMillis()
                val callbacks = handler.animationCallbacks
                val currentTime = SystemClock.uptimeMillis()
                var i = 0
                while (i < callbacks.size) {
                    val callback = callbacks[i]
                    // Removed callbacks leave null slots during the pass so indices stay stable;
                    // they are skipped here and compacted below.
                    if (callback != null) {
                        val delayedStartTimes = handler.delayedStartTimes
                        val startTime = delayedStartTimes.get(callback)
                        if (startTime != null) {
                            // Still delayed: skip this frame.
                            if (startTime >= currentTime) {
                                i++
                                continue
                            }
                            // Once the delay has passed, the entry is dropped so later frames run
                            // the callback without a lookup: with a start time of 1000, a frame at
                            // 1000 is still skipped and one at 1001 runs it.
                            delayedStartTimes.remove(callback)
                        }
                        callback.doAnimationFrame(frameTime)
                    }
                    i++
                }
                if (handler.listDirty) {
                    // Walking backwards means removeAt only shifts slots already checked, so no
                    // null is missed.
                    for (j in callbacks.size - 1 downTo 0) {
                        if (callbacks[j] == null) {
                            callbacks.removeAt(j)
                        }
                    }
                    // On API 33 and later the duration-scale listener is unregistered once no
                    // callbacks remain.
                    if (callbacks.size == 0 && Build.VERSION.SDK_INT >= 33) {
                        handler.mDurationScaleChangeListener.unregister()
                    }
                    handler.listDirty = false
                }
                // Another frame is requested only while callbacks remain, so the loop stops by
                // itself when the list empties.
                if (callbacks.size > 0) {
                    handler.scheduler.postFrameCallback(handler.frameRunnable)
                }
            }
            4 -> {
                (payload as FailureListener).onFailure(ResultError(1001, "ERROR"))
            }
            5 -> {
                (payload as AppKitSheet).dismissAllowingStateLoss()
            }
            6 -> {
                val counter = payload as PendingCounter
                // All reads and writes of the count happen under counter.lock, and once finished
                // is set, further runs change nothing.
                synchronized(counter.lock) {
                    if (!counter.finished) {
                        counter.pendingCount -= 1L
                        val remaining = counter.pendingCount
                        // Reaching exactly zero completes the counter, for example going from 1 to
                        // 0, while dropping below zero, for example from 0 to -1, instead stores
                        // an IllegalStateException as the failure.
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val error = IllegalStateException()
                                synchronized(counter.lock) {
                                    counter.failure = error
                                }
                            } else {
                                counter.complete()
                            }
                        }
                    }
                }
            }
            7 -> {
                val receiver = payload as androidx.media3.exoplayer.a.a
                // The listener is told only while the outer instance's d is true.
                if (receiver.`this$0`.d) {
                    receiver.a.onAudioBecomingNoisy()
                }
            }
            8 -> {
                (payload as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()
            }
            9 -> {
                CarouselLayoutManager.a(payload as CarouselLayoutManager)
            }
            10 -> {
                ClosingFuture.a(payload as AutoCloseable)
            }
            11 -> {
                val entry = payload as RunnableHost.Entry
                // The pending runnable is cleared after it runs, so it runs at most once, and a
                // null field makes this branch a no-op.
                val pending = entry.pendingRunnable
                if (pending != null) {
                    pending.run()
                    entry.pendingRunnable = null
                }
            }
            // Selector and provider failures are reported through the controller's callback rather
            // than thrown.
            12 -> {
                (payload as SelectorGetController).callback
                    .onError(GetCredentialError("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
            }
            13 -> {
                (payload as SelectorCreateController).callback
                    .onError(CreateCredentialError("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
            }
            14 -> {
                (payload as ProviderGetController).callback.onError(GetCredentialError("No provider data returned."))
            }
            15 -> {
                (payload as SignInGetController).callback
                    .onError(GetCredentialError("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
            }
            16 -> {
                val analyticsCollector = payload as AnalyticsCollector
                // One event time serves both as the event's timestamp and inside its payload, and
                // listeners are released only after this final event is sent.
                val eventTime = analyticsCollector.generateCurrentPlayerMediaPeriodEventTime()
                analyticsCollector.sendEvent(eventTime, 1028, AnalyticsListenerEvent(eventTime, 5))
                analyticsCollector.listeners.release()
            }
            17 -> {
                val sink = payload as SilenceAwareSink
                // The listener hears of skipped silence only once the accumulated duration reaches
                // 300000, after which it restarts from zero; at 299999 nothing happens.
                if (sink.silenceDurationUs >= 300000L) {
                    sink.listener.onSilenceSkipped()
                    sink.silenceDurationUs = 0L
                }
            }
            18 -> {
                val reference = payload as DrmSessionManager.PreacquiredSessionReference
                // The released flag makes this idempotent: a second run neither releases the
                // session again nor touches the owner's set.
                if (!reference.released) {
                    val session = reference.session
                    if (session != null) {
                        session.release(reference.eventDispatcher)
                    }
                    // Removing the reference from the owner's preacquiredReferences means the
                    // owner no longer tracks it.
                    reference.`this$0`.preacquiredReferences.remove(reference)
                    reference.released = true
                }
            }
            19 -> {
                (payload as ReleasableSession).release(null)
            }
            20 -> {
                // A null element is allowed and simply skips the call.
                val func = (payload as ValueHolder).element as Function0<*>?
                func?.invoke()
            }
            21 -> {
                val group = payload as androidx.fragment.app.d.g
                // Level 2 is the value of Log.VERBOSE, matching the Log.v call.
                if (androidx.fragment.app.l.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed")
                }
                // Every operation in the group's c is told its effect is complete, with the group
                // passed along.
                for (info in group.c) {
                    info.operation.completeEffect(group)
                }
            }
            22 -> {
                // 4 is View.INVISIBLE, so the views are hidden but keep their layout space.
                ViewUtils.setViewVisibility(payload as ArrayList<View>, 4)
            }
            23 -> {
                val listener = payload as androidx.media3.exoplayer.g.a
                val audioManager = listener.a
                // Unregistering is skipped without an audio manager; when one is present, b must
                // be non-null or checkNotNull throws.
                if (audioManager != null) {
                    audioManager.unregisterAudioDeviceCallback(Checks.checkNotNull(listener.b))
                }
            }
            24 -> {
                androidx.media3.exoplayer.g.b.a(payload as androidx.media3.exoplayer.g.b)
            }
            25 -> {
                val timeBar = payload as androidx.media3.ui.b
                timeBar.d(false)
            }
            26 -> {
                DefaultTokenRefresher.b(payload as DefaultTokenRefresher)
            }
            27 -> {
                val imp = payload as androidx.media3.exoplayer.h
                imp.G.setStateInBackground(MediaUtil.generateAudioSessionIdV21(imp.d))
            }
            28 -> {
                val message = payload as androidx.media3.exoplayer.o
                // Failures while delivering on the external thread are logged first and then
                // propagated.
                try {
                    androidx.media3.exoplayer.i.d(message)
                } catch (e: PlaybackFailure) {
                    MediaLog.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    Exceptions.propagate(e)
                }
            }
            else -> {
                (payload as ResultConsumer).accept(ListResult(emptyList()))
            }
        }
    }
}
