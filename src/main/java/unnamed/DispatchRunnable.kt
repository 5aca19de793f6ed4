/*
 * Packs many small deferred tasks into one Runnable type. The constructor captures a numeric kind
 * and two untyped values, and run casts them to whatever types that kind expects before delivering
 * a result, an error or a state update. Every cast is unchecked, so whoever posts the runnable
 * must pair the kind with matching target and argument types, or run throws ClassCastException.
 * Most kinds forward to a single callback. A few carry their own logic for media scheduling, audio
 * device registration, fragment effects, a task queue and playback info updates.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.Fragment
import androidx.fragment.app.SpecialEffectsController
import androidx.media3.common.C
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.garsavex.sdk.camera.core.impl.DeferrableSurface
import com.garsavex.sdk.internal.I2
import io.intercom.android.sdk.errorreporting.ErrorReport
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.android.HandlerContext
import java.util.Arrays

/** Runs one of several posted callbacks, selected by [kind], on [target] with [argument]. */
internal class DispatchRunnable(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val argument: Any) : Runnable {
    /**
     * Each branch returns straight after its work. Kind 26 rethrows instead, and any kind outside
     * 0 to 28 falls through to the final branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as ResultRequest
                holder.callback.onResult(argument as ResultData)
                return
            }
            1 -> {
                val owner = target as Callback
                owner.onResult(argument as ResultData)
                return
            }
            2 -> {
                val holder = target as CallbackHolder
                holder.callback.onResult(argument as Payload)
                return
            }
            3 -> {
                val owner = target as Callback
                owner.onError(argument as CredentialException)
                return
            }
            4 -> {
                val owner = target as Callback
                owner.onResult(argument as Payload)
                return
            }
            5 -> {
                val holder = target as ErrorHolder
                holder.callback.onResult(argument as Payload)
                return
            }
            6 -> {
                val holder = target as ErrorHolder
                // The argument is only a wrapper here: its element is delivered as the error, and
                // the holder's callback must also be a Callback for the cast to succeed.
                val wrap = argument as ElementHolder
                (holder.callback as Callback).onError(wrap.element)
                return
            }
            7 -> {
                val holder = target as ErrorHolder
                holder.callback.onError(argument as RequestError)
                return
            }
            8 -> {
                val holder = target as ErrorHolder
                holder.callback.onError(argument as ResponseError)
                return
            }
            9 -> {
                val owner = target as WarmupListener
                owner.onWarmupCompleted(argument as Bundle)
                return
            }
            10 -> {
                val owner = target as FirebaseApp
                DebugAppCheckProvider.c(owner, argument as TaskCompletionSource<*>)
                return
            }
            11 -> {
                val owner = target as AudioTrackListener
                owner.onAudioTrackReleased(argument as AudioTrackReleaseEvent)
                return
            }
            12 -> {
                val owner = target as Stoppable
                owner.stop(argument as SentrySpanWrapper)
                return
            }
            13 -> {
                val spanEntry = target as Scheduler.Entry
                val batch = argument as TrackFormat
                val outer = spanEntry.outer
                // A session is acquired only while the outer scheduler has a nonzero prepareCount
                // and this entry is not released; otherwise the format is dropped without any
                // signal.
                if (outer.prepareCount != 0 && !spanEntry.released) {
                    // Fails fast if the outer looper was never set, even though prepareCount is
                    // nonzero.
                    val transformer = Assertions.checkNotNull(outer.looper)
                    val transformed = outer.acquire(transformer, spanEntry.dispatcher, batch, false)
                    spanEntry.session = transformed
                    // The entry is added only after it holds a session, so outer.entries never
                    // gains an entry that skipped acquisition.
                    outer.entries.add(spanEntry)
                }
                return
            }
            14 -> {
                val owner = target as DefaultFirebaseAppCheck
                DefaultFirebaseAppCheck.b(owner, argument as AppCheckToken)
                return
            }
            15 -> {
                val owner = target as DefaultSpecialEffectsController
                owner.applyContainerChangesToOperation(argument as SpecialEffectsController.Operation)
                return
            }
            16 -> {
                val owner = target as DefaultSpecialEffectsController.g
                val wrap = argument as ViewGroup
                // Each queued operation's final state is applied to its fragment's view inside the
                // given container; fragments with no view are skipped rather than treated as
                // errors.
                for (op in owner.c) {
                    val fragment = op.operation.fragment
                    val fragView = fragment.view
                    if (fragView != null) {
                        op.operation.finalState.applyState(fragView, wrap)
                    }
                }
                return
            }
            17 -> {
                val owner = target as androidx.media3.exoplayer.g.a
                val wrap = argument as Context
                Assertions.checkNotNull(owner.c)
                // On devices that are not wear devices nothing is registered, and the manager and
                // callback fields keep their previous values.
                if (!Util.isWear(wrap)) {
                    return
                }
                // A missing audio service also returns early, before any field is written.
                val manager = wrap.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                if (manager == null) {
                    return
                }
                owner.a = manager
                val callback = androidx.media3.exoplayer.g.a.a(owner)
                owner.b = callback
                // The callback is delivered on the calling thread's looper, which must exist;
                // checkNotNull throws when run executes on a thread without one.
                manager.registerAudioDeviceCallback(callback, Handler(Assertions.checkNotNull(Looper.myLooper())))
                owner.c.setStateInBackground(owner.a())
                return
            }
            18 -> {
                val owner = target as androidx.media3.exoplayer.g.b
                val wrap = argument as Context
                androidx.media3.exoplayer.g.b.b(owner, wrap)
                return
            }
            19 -> {
                val holder = target as VideoSizeListenerHolder
                val wrap = argument as VideoSize
                val host = holder.outer
                host.listener.onVideoSizeChanged(host, wrap)
                return
            }
            20 -> {
                val deferrable = target as DeferrableSurface
                DeferrableSurface.a(argument as String, deferrable)
                return
            }
            21 -> {
                val owner = target as TaskQueue
                val wrap = argument as Runnable
                // offer returns false only when the queue refuses the runnable, which is treated
                // as an impossible state. A successful offer is drained at once, on this same
                // call.
                if (owner.queue.offer(wrap)) {
                    owner.drainQueue()
                    return
                }
                Unreachable.fail("cannot enqueue any more runnables")
                return
            }
            22 -> {
                val owner = target as Provider2<*>
                // The sender is fetched from the provider each time run executes, not when the
                // runnable is built.
                val wrap = argument as ErrorReport
                (owner.get() as ErrorReportSender).sendErrorReport(wrap)
                return
            }
            23 -> {
                val holder = target as androidx.media3.exoplayer.h
                val wrap = argument as androidx.media3.exoplayer.i.e
                // J counts down by the acknowledged operations. For example, J=3 with
                // operationAcks=2 leaves 1, so this event stops early, and a later event with
                // operationAcks=1 brings J to 0 and lets the update proceed.
                val newContainer = holder.J - wrap.operationAcks
                holder.J = newContainer
                // The reason and flag are stored before the early return. A discontinuity reported
                // by an earlier event in the batch is therefore still applied when the final event
                // brings J to zero.
                if (wrap.positionDiscontinuity) {
                    holder.K = wrap.discontinuityReason
                    holder.L = true
                }
                if (newContainer != 0) {
                    return
                }
                val timeline = wrap.playbackInfo.timeline
                val currentTimeline = holder.w0.timeline
                // Only a change from a non-empty to an empty timeline resets x0 and y0; a timeline
                // that stays empty keeps them.
                if (!currentTimeline.isEmpty() && timeline.isEmpty()) {
                    holder.x0 = C.INDEX_UNSET
                    holder.y0 = 0L
                }
                if (!timeline.isEmpty()) {
                    // A non-empty timeline must be a CompositeTimeline whose child timelines pair
                    // one to one with the entries in holder.o. checkState throws if the counts
                    // differ.
                    val windows = Arrays.asList(*(timeline as CompositeTimeline).timelines)
                    Assertions.checkState(windows.size == holder.o.size)
                    for (idx in windows.indices) {
                        val listener = holder.o[idx]
                        listener.updateTimeline(windows[idx])
                    }
                }
                var positionDiscontinuity = holder.L
                var discontinuityTimeUs: Long
                if (positionDiscontinuity) {
                    // A flagged discontinuity is kept only if the period or its start position
                    // actually differs from w0; otherwise it is reported as none.
                    positionDiscontinuity = wrap.playbackInfo.periodId != holder.w0.periodId || wrap.playbackInfo.discontinuityStartPositionUs != holder.w0.positionUs
                    if (positionDiscontinuity) {
                        // For empty timelines or ad periods the start position is used unchanged.
                        // Otherwise the period's offset in its window is added: a start of
                        // 2_000_000 us with positionInWindowUs of 500_000 gives 2_500_000.
                        discontinuityTimeUs = if (timeline.isEmpty() || wrap.playbackInfo.periodId.isAd) {
                            wrap.playbackInfo.discontinuityStartPositionUs
                        } else {
                            val pos = wrap.playbackInfo.periodId
                            val discontinuityPeriodPosition = wrap.playbackInfo.discontinuityStartPositionUs
                            // The lookup fills holder.n in place, which is why n's
                            // positionInWindowUs is read on the next line.
                            timeline.getPeriodByUid(pos.periodUid, holder.n)
                            discontinuityPeriodPosition + holder.n.positionInWindowUs
                        }
                    } else {
                        discontinuityTimeUs = C.TIME_UNSET
                    }
                } else {
                    discontinuityTimeUs = C.TIME_UNSET
                    positionDiscontinuity = false
                }
                // The flag is cleared before A is called, so the next batch starts with no pending
                // discontinuity.
                holder.L = false
                holder.A(
                    wrap.playbackInfo,
                    1,
                    positionDiscontinuity,
                    holder.K,
                    discontinuityTimeUs,
                    C.INDEX_UNSET,
                    false,
                )
                return
            }
            24 -> {
                val owner = target as Fragment
                val wrap = argument as Bundle
                Fragment.c(owner, wrap)
                return
            }
            25 -> {
                val owner = target as ViolationListenerHolder
                val wrap = argument as StrictViolation
                owner.listener.onViolation(wrap)
                return
            }
            26 -> {
                // This is the only kind where target is a message string rather than an object to
                // call.
                val message = target as String
                val exception = argument as StrictViolation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $message", exception)
                // The violation is logged before it is rethrown; the throw then escapes run and
                // reaches whatever executes this runnable.
                throw exception
            }
            27 -> {
                val owner = target as CancellableContinuation<*>
                HandlerContext.c(owner, argument as HandlerContext)
                return
            }
            28 -> {
                val owner = target as I2
                I2.d(owner, argument as com.garsavex.sdk.internal.pc.a)
                return
            }
            else -> {
                // Any unmatched kind, negative values included, lands here with the target cast to
                // I2 and the argument to Throwable.
                val owner = target as I2
                I2.c(owner, argument as Throwable)
                return
            }
        }
    }
}
