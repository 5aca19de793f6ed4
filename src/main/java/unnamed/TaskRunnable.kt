/*
 * Runs one deferred call, picked by a selector number, on three untyped values held until the
 * runnable runs. The branches cover camera, media playback, ads, location, fragments, web views,
 * connection auth, work scheduling and future chaining. Each branch casts receiver, argument and
 * extra to the types that call needs, so the creator must pair each selector with values of
 * exactly those types. No state is shared between branches or between runs.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.location.GnssMeasurementsEvent
import android.location.GnssStatus
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.ActionMode
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.media3.ui.PlayerView
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.garsavex.sdk.camera.camera2.internal.Camera2CameraControlImpl
import com.garsavex.sdk.camera.core.ImageCapture
import com.garsavex.sdk.camera.core.impl.CameraCaptureCallback
import com.garsavex.sdk.internal.A2
import com.garsavex.sdk.internal.Jo
import io.ably.lib.rest.Auth
import io.ably.lib.types.ErrorInfo
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/**
 * Runnable that runs one of several deferred calls, chosen by [selector],
 * on [receiver] with [argument] and [extra].
 */
class TaskRunnable(
    val receiver: Any?,
    val selector: Int,
    val argument: Any?,
    val extra: Any?
) : Runnable {

    /**
     * Any selector outside 0 to 28 reaches the final else branch. A value whose type does not
     * match its branch's cast fails with ClassCastException before any work is done.
     */
    override fun run() {
        when (selector) {
            0 -> A2.l(receiver as A2, argument as ByteArray, extra as com.garsavex.sdk.internal.pc.a)
            1 -> A2.m(receiver as A2, argument as IOException, extra as com.garsavex.sdk.internal.pc.a)
            2 -> {
                val listener = receiver as AdsSource.PrepareListener
                val periodId = argument as PeriodSource.PeriodId
                val error = extra as IOException
                val source = listener.`this$0`
                // The ad group and the ad's index within it are taken from the period id, so the
                // error is reported against that single ad.
                source.adsLoader.handlePrepareError(
                    source,
                    periodId.adGroupIndex,
                    periodId.adIndexInAdGroup,
                    error
                )
            }
            3 -> {
                val callback = receiver as ActionModeHost
                val sourceView = argument as ActionModeCallback
                (extra as ActionModeHost.Session).let {
                    val actionMode2: ActionMode? = ActionModeStarter.startActionMode(callback.view, sourceView)
                    callback.actionMode = actionMode2
                    // When no action mode could be started, the session is closed here so it is
                    // not left open with nothing to end it.
                    if (actionMode2 == null) {
                        it.close()
                    }
                }
            }
            4 -> {
                val dispatcher = receiver as AudioEvents.Dispatcher
                val format = argument as TrackFormat
                val evaluation = extra as ReuseEvaluation
                MediaUtil.castNonNull(dispatcher.listener).onAudioInputFormatChanged(format, evaluation)
            }
            5 -> Camera2CameraControlImpl.j(
                receiver as Camera2CameraControlImpl,
                argument as Executor,
                extra as CameraCaptureCallback
            )
            6 -> {
                // The loop ends only through the connected branch or the else branch, because the
                // continue in the connecting and disconnected branch skips waiting = false. Each
                // pass fetches the error reason again and re-reads the connection state.
                val transport = receiver as io.ably.lib.transport.a
                val waiter = argument as io.ably.lib.transport.a.m
                val callback = extra as Auth.AuthUpdateResult
                var waiting = true

                // Waits again while the connection is still connecting or disconnected.
                while (waiting) {
                    val reason: ErrorInfo? = io.ably.lib.transport.a.m.a(waiter)
                    val state = transport.q.state
                    when (state) {
                        ConnectionStatus.connected -> {
                            // A connected state reports success with no error. The else branch
                            // reports failure with the reason fetched on that pass.
                            callback.onUpdate(true, null)
                            TransportLog.v(
                                "io.ably.lib.transport.a",
                                "onAuthUpdated: got connected",
                            )
                        }
                        ConnectionStatus.connecting, ConnectionStatus.disconnected -> {
                            TransportLog.v(
                                "io.ably.lib.transport.a",
                                "onAuthUpdated: $state",
                            )
                            continue
                        }
                        else -> {
                            TransportLog.v(
                                "io.ably.lib.transport.a",
                                "onAuthUpdated: throwing exception",
                            )
                            callback.onUpdate(false, reason)
                        }
                    }
                    waiting = false
                }
                // This runs only after the loop ends, once exactly one onUpdate call has been
                // made.
                io.ably.lib.transport.a.m.b(waiter)
            }
            7 -> CrashlyticsCore.i(
                receiver as CrashlyticsCore,
                argument as Throwable,
                extra as MutableMap<String, String>
            )
            8 -> (receiver as TabsCallback).onExtraCallback(argument as String, extra as Bundle)
            9 -> {
                ((receiver as ViewGroup).endViewTransition(argument as View))
                (extra as androidx.fragment.app.d.a).apply {
                    // The view transition is ended before the effect is marked complete, so the
                    // view has finished its transition when completion is reported.
                    animationInfo.operation.completeEffect(this)
                }

            }
            10 -> {
                val first = receiver as androidx.fragment.app.v.d
                val hidden = argument as androidx.fragment.app.v.d
                val shown = extra as androidx.fragment.app.d.g
                // The final false is passed to both fragments' shared-element callbacks, so this
                // reports the end of the transition.
                SharedElementTransitions.callSharedElementStartEnd(
                    first.fragment, hidden.fragment,
                    shown.o,
                    shown.n,
                    false
                )
            }
            11 -> (receiver as ScreenBoundsSource).getBoundsOnScreen(argument as View, extra as Rect)
            12 -> {
                val dispatcher = receiver as DrmEventListener.Dispatcher
                (argument as DrmEventListener).onDrmSessionManagerError(
                    dispatcher.windowIndex,
                    dispatcher.mediaPeriodId,
                    extra as Exception
                )
            }
            13 -> ImageCapture.i(
                receiver as ImageCapture,
                argument as Executor,
                extra as ImageCapture.OnImageCapturedCallback
            )
            14 -> Jo.e(receiver as Jo, argument as ByteArray, extra as com.garsavex.sdk.internal.pc.a)
            15 -> {
                val executor = receiver as LocationCompat.MeasurementsTransport
                val callbackExecutor = argument as Executor
                val event = extra as GnssMeasurementsEvent
                // Identity comparison: the measurements are delivered only if this transport still
                // uses the same executor the event was posted with. If the executor was replaced
                // in the meantime, the event is dropped.
                if (executor.callbackExecutor === callbackExecutor) {
                    executor.callback.onGnssMeasurementsReceived(event)
                }
            }
            16 -> {
                val executor = receiver as LocationCompat.StatusTransport
                val callbackExecutor = argument as Executor
                val status = extra as GnssStatus
                if (executor.callbackExecutor === callbackExecutor) {
                    // The raw platform status is wrapped in the compat type before the callback
                    // sees it. As in the measurements branch, delivery happens only if the
                    // executor is still the same instance.
                    executor.callback.onSatelliteStatusChanged(GnssStatusCompat.wrap(status))
                }
            }
            17 -> {
                val player = receiver as androidx.media3.exoplayer.m
                val mediaSourceList = argument as ImmutableList.Builder<PeriodSource.PeriodId>
                val periodId = extra as PeriodSource.PeriodId

                // The builder is built here, when the runnable runs, so the queue info holds
                // whatever ids were added to it up to that moment.
                player.c.updateMediaPeriodQueueInfo(mediaSourceList.build(), periodId)
            }
            18 -> {
                val forwarder = receiver as androidx.media3.exoplayer.n.a
                val windowIndexAndMediaPeriodId = argument as Pair<Int, PeriodSource.PeriodId>
                val error = extra as Exception
                // The pair's first element is the window index and its second is the media period
                // id, forwarded in that order.
                forwarder.`this$0`.h.onDrmSessionManagerError(
                    windowIndexAndMediaPeriodId.first,
                    windowIndexAndMediaPeriodId.second,
                    error
                )
            }
            19 -> {
                val activity = receiver as Activity
                val present = argument as LauncherPresenter
                val currentRootView = extra as ViewGroup
                // A finishing or destroyed activity skips the launcher entirely, so nothing is
                // attached to a root that is going away.
                if (activity.isFinishing || activity.isDestroyed) {
                    return
                }
                // The root state is reset for the current root before the launcher is displayed on
                // it.
                present.rootState.reset(currentRootView)
                present.launcherDisplay.displayLauncherOnAttachedRoot(currentRootView, present.launcherRef.get())
            }
            20 -> {
                val builder = receiver as VideoGraphWrapper.InputSink
                val expectedState = argument as FrameSink.Listener
                val videoSize = extra as FrameSize
                expectedState.onVideoSizeChanged(builder, videoSize)
            }
            21 -> {
                val exoMediaSource = receiver as VideoGraphWrapper.InputSink
                val exoSource = argument as FrameSink.Listener
                val bus = extra as FrameProcessingException
                // The processing error is wrapped in a sink exception that also carries the sink's
                // input format.
                exoSource.onError(
                    exoMediaSource,
                    FrameSink.SinkException(bus, Checks.checkStateNotNull(exoMediaSource.inputFormat))
                )
            }
            22 -> {
                PlayerView.e.a(
                    receiver as PlayerView.e,
                    argument as SurfaceView,
                    extra as Runnable
                )
            }
            23 -> {
                val manager = receiver as WorkProcessor
                val queue = argument as ListenableFuture<Boolean>
                val workerWrapper = extra as WorkRunner
                // The default of true stays in place when the future is interrupted or fails. In
                // that case the work is reported as needing a reschedule.
                var needsReschedule = true
                try {
                    needsReschedule = queue.get()
                } catch (error: InterruptedException) {
                } catch (error: ExecutionException) {
                }
                // The lookup, cleanup and listener notifications all run under the manager's lock,
                // so the registered runners cannot change between these steps.
                synchronized(manager.lock) {
                    val id = workerWrapper.workGenerationalId
                    val workSpecId = id.workSpecId

                    val wrapper = manager.findRunner(workSpecId)
                    // The runner is removed only if it is this same instance. A newer runner
                    // registered for the same work spec id is left in place.
                    if (wrapper === workerWrapper) {
                        manager.cleanUpRunner(workSpecId)
                    }
                    WorkLogger.get().debug(
                        WorkProcessor.TAG,
                        manager.javaClass.simpleName + " " + workSpecId +
                            " executed; reschedule = " + needsReschedule,
                    )
                    // Every listener is told the generational id and the reschedule decision,
                    // whether or not this runner was removed.
                    for (listener in manager.executionListeners as ArrayList<WorkExecutionListener>) {
                        listener.onExecuted(id, needsReschedule)
                    }
                }
            }
            24 -> {
                (receiver as UrlRouter).routeOrLoad(
                    argument as String,
                    true,
                    (extra as WebView)::loadUrl,
                )
            }
            25 -> {
                val provider = receiver as JwtProvider
                val refresher = argument as JwtRefresher
                val request = extra as JwtRefresher.PendingRequest
                try {
                    provider.provideUserJwt(refresher.ProviderCallback(request))
                } catch (t: Exception) {
                    refresher.logger.e("The user JWT provider threw an exception: $t")
                    refresher.completeRequest(request, token = null, callbackInProgress = true)
                }
            }
            26 -> {
                val future = receiver as ListenableFuture<Any?>
                val output = argument as SettableFuture<Any?>
                val function: AsyncFunction<Any?, Any?> =
                    extra as AsyncFunction<Any?, Any?>

                // The catch order matters. Guava's CancellationException is a RuntimeException, so
                // it must be caught before the general RuntimeException branch. That branch also
                // covers getDone on a future that is not yet done.
                val sourceResult: Any? = try {
                    Futures.getDone(future)
                } catch (cancellled: CancellationException) {
                    // Cancel this future and return.
                    output.cancel(false)
                    return
                } catch (e: ExecutionException) {
                    // Set the cause of the exception as this future's exception
                    output.setException(e.cause ?: e)
                    return
                } catch (t: RuntimeException) {
                    // A runtime failure from the source future goes to the output unchanged. The
                    // cancellation case instead cancels the output without interrupting.
                    output.setException(t)
                    return
                } catch (e: Error) {
                    output.setException(e)
                    return
                }

                try {
                    // The output takes on the state of the future returned by the function. An
                    // exception thrown by apply itself fails the output instead.
                    output.setFuture(function.apply(sourceResult))
                } catch (t: Throwable) {
                    output.setException(t)
                }
            }
            27 -> {
                val settableFuture = receiver as SettableFuture<Any?>
                val runnable = argument as Runnable
                try {
                    // A future cancelled before this runs skips the runnable altogether. Otherwise
                    // extra becomes its result only after the runnable returns normally.
                    if (!settableFuture.isCancelled) {
                        runnable.run()
                        settableFuture.set(extra)
                    }
                } catch (e: Throwable) {
                    // Any throwable from the runnable or from set fails the future rather than
                    // escaping run.
                    settableFuture.setException(e)
                }
            }
            28 -> {
                val dispatcher = receiver as VideoEvents.Dispatcher
                val format = argument as TrackFormat
                val evaluation = extra as ReuseEvaluation
                MediaUtil.castNonNull(dispatcher.listener).onVideoInputFormatChanged(format, evaluation)
            }
            else -> {
                val startUpWebViewTask = receiver as WebViewStartUpConfig
                val callback = argument as WebViewStartUp.Callback
                val context = extra as Context
                // The web view class loader is obtained first, before checking whether async
                // startup is supported.
                WebViewGlue.getWebViewClassLoader()
                if (WebViewFeatureSet.ASYNC_WEBVIEW_STARTUP.isSupportedByWebView) {
                    WebViewGlue.getFactory().startUpWebView(
                        startUpWebViewTask,
                        CallbackAdapter(callback, 14)
                    )
                } else {
                    // In the fallback path, the UI-thread startup tasks run only if the config
                    // asks for them. The callback is then posted to the main looper, so it always
                    // runs on the main thread.
                    if (startUpWebViewTask.shouldRunUiThreadStartUpTasks()) {
                        // Called for its side effect; the returned user agent is unused.
                        WebSettings.getDefaultUserAgent(context.applicationContext)
                    }
                    Handler(Looper.getMainLooper())
                        .post(PostedCallback(callback, 11))
                }
            }
        }

    }
}
