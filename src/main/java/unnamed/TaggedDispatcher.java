/*
 * Lets one object stand in for a small callback that captured two values, across many unrelated
 * listener, resolver and measurement interfaces. Each callback method casts first and second to
 * the types its own case needs, then runs that case inline or forwards the values to another
 * class. Methods that switch on kind pick their branch by it, and the other methods ignore it. The
 * caller must pair kind, first and second with the interface the object is later called through,
 * or a cast fails with ClassCastException when the callback runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.style.URLSpan;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.InternalTokenResult;
import com.google.firebase.messaging.EnhancedIntentService;
import com.garsavex.sdk.camera.camera2.interop.CaptureRequestOptions;
import com.garsavex.sdk.camera.core.CameraX;
import com.garsavex.sdk.camera.core.impl.Config;
import com.garsavex.sdk.camera.lifecycle.ProcessCameraProvider;
import com.garsavex.sdk.detector.FaceDetector;
import com.garsavex.sdk.internal.mlkit.MlkitFaceDetector;

import io.ably.lib.rest.Auth;
import io.ably.lib.types.AblyException;
import io.ably.lib.types.Callback;
import io.ably.lib.types.ClientOptions;
import io.ably.lib.types.ErrorInfo;
import io.ably.lib.types.MessageSerializer;
import io.ably.lib.types.Param;
import io.sentry.ILogger;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Deferred;

/**
 * Shared callback implementation; {@code kind} selects which behaviour the callback methods run.
 */
public final class TaggedDispatcher implements ListenerSet.Event, SynchronizationGuard.CriticalSection, IdTokenListener, HttpExecute, Auth.AuthUpdateResult, CallbackToFutureAdapter.Resolver, Config.OptionMatcher, ListenerSet.IterationFinishedEvent, OnCompleteListener, io.sentry.util.j.a, Consumer, ClickableText.OnClickListener, OnFailureListener, io.sentry.o.a, io.sentry.o.c, MeasureBlock {
    /**
     * Read only by the methods that switch on it; any value without its own case in a given method
     * falls into that method's default branch.
     */
    public final int kind;
    /**
     * Its runtime type depends on which callback method runs and, in switching methods, on kind.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the three values unchecked; a wrong pairing shows up only when a callback casts them.
     */
    public TaggedDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Clears the scope's transaction only when the given transaction is the same object as first
     * (reference identity); any other transaction leaves the scope unchanged.
     */
    @Override
    public void accept(SentryTransaction transaction) {
        io.sentry.h0 owner = (io.sentry.h0) this.first;
        io.sentry.e scope = (io.sentry.e) this.second;
        if (transaction == owner) {
            scope.clearTransaction();
        }
    }

    /**
     * Copies the propagation context held in second onto the scope held in first.
     */
    @Override
    public void accept(PropagationContext propagationContext) {
        ((io.sentry.e) this.first).setPropagationContext((PropagationContext) this.second);
    }

    /**
     * Wraps the flag set together with the event times of the collector in first, and delivers
     * them with the player in second to the listener passed as obj.
     */
    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        ((AnalyticsListener) obj).onEvents((Player) this.second, new AnalyticsListener.Events(flagSet, ((AnalyticsCollector) this.first).eventTimes));
    }

    /**
     * Kind 3 and the default branch forward to camera setup code; kind 5 bridges a Deferred to the
     * completer.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 3:
                return CameraX.b((CameraX) this.first, (Context) this.second, completer);
            case 5:
                Deferred deferred = (Deferred) this.first;
                // Calling getClass makes a null deferred or completer throw NullPointerException
                // before any handler is registered.
                deferred.getClass();
                completer.getClass();
                deferred.invokeOnCompletion(new DeferredCompletionHandler(completer, deferred));
                // Returns second at once; the completer is only resolved later, when the handler
                // registered on the deferred runs.
                return this.second;
            // Taken for every kind except 3 and 5.
            default:
                return ProcessCameraProvider.a((ProcessCameraProvider) this.first, completer, (CameraX) this.second);
        }
    }

    /**
     * Forwards the latch, the detector callback and the failure together.
     */
    @Override
    public void onFailure(Exception exc) {
        MlkitFaceDetector.a((CountDownLatch) this.first, (FaceDetector.Callback) this.second, exc);
    }

    @Override
    public void onUpdate(boolean success, ErrorInfo errorInfo) {
        Auth.a((Auth.RenewAuthResult) this.first, (Auth.TokenDetails) this.second, success, errorInfo);
    }

    @Override
    public Object execute() {
        return Uploader.e((Uploader) this.first, (Iterable) this.second);
    }

    /**
     * For every case obj is the listener and first is the event time; only the type of second
     * changes with kind.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 6:
                ((AnalyticsListener) obj).onPlaybackParametersChanged((AnalyticsListener.EventTime) this.first, (PlaybackParameters) this.second);
                return;
            case 7:
                ((AnalyticsListener) obj).onTrackSelectionParametersChanged((AnalyticsListener.EventTime) this.first, (TrackSelectionParameters) this.second);
                return;
            case 8:
                ((AnalyticsListener) obj).onAvailableCommandsChanged((AnalyticsListener.EventTime) this.first, (Player.Commands) this.second);
                return;
            case 10:
                ((AnalyticsListener) obj).onAudioAttributesChanged((AnalyticsListener.EventTime) this.first, (AudioAttributes) this.second);
                return;
            case 11:
                ((AnalyticsListener) obj).onMetadata((AnalyticsListener.EventTime) this.first, (Metadata) this.second);
                return;
            case 12:
                ((AnalyticsListener) obj).onTracksChanged((AnalyticsListener.EventTime) this.first, (Tracks) this.second);
                return;
            case 13:
                ((AnalyticsListener) obj).onCues((AnalyticsListener.EventTime) this.first, (List) this.second);
                return;
            case 14:
                ((AnalyticsListener) obj).onDeviceInfoChanged((AnalyticsListener.EventTime) this.first, (DeviceInfo) this.second);
                return;
            // Kind 15 calls both onVideoSizeChanged overloads so either one a listener overrides
            // gets the size; for a 1920 by 1080 size with ratio 1.0 the second call receives 1920,
            // 1080, 0 and 1.0.
            case 15:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                VideoSize videoSize = (VideoSize) this.second;
                AnalyticsListener listener = (AnalyticsListener) obj;
                listener.onVideoSizeChanged(eventTime, videoSize);
                listener.onVideoSizeChanged(eventTime, videoSize.width, videoSize.height, 0, videoSize.pixelWidthHeightRatio);
                return;
            // Kinds 9, 16 and any other value need a CueGroup in second, while kind 13 passes a
            // List, so kind decides which onCues overload runs.
            default:
                ((AnalyticsListener) obj).onCues((AnalyticsListener.EventTime) this.first, (CueGroup) this.second);
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            // Kind 18 deletes the captured file only when the hint in obj is not marked for retry;
            // otherwise the file stays on disk and only an INFO line is written.
            case 18: {
                CapturedFileProcessor processor = (CapturedFileProcessor) this.first;
                File file = (File) this.second;
                boolean retry = ((io.sentry.hints.Retryable) obj).isRetry();
                ILogger logger = processor.logger;
                if (!retry) {
                    try {
                        // A false result from delete and a thrown exception are both logged as
                        // errors rather than rethrown, so the callback always returns normally.
                        if (!file.delete()) {
                            logger.log(io.sentry.SentryLevel.ERROR, "Failed to delete '%s' %s", file.getAbsolutePath(), "after trying to capture it");
                        }
                    } catch (Throwable throwable) {
                        logger.log(io.sentry.SentryLevel.ERROR, throwable, "Failed to delete '%s' %s", file.getAbsolutePath(), "after trying to capture it");
                    }
                    logger.log(io.sentry.SentryLevel.DEBUG, "Deleted file %s.", file.getAbsolutePath());
                } else {
                    logger.log(io.sentry.SentryLevel.INFO, "File not deleted since retry was marked. %s.", file.getAbsolutePath());
                }
                return;
            }
            // The window index and media period id come from the dispatcher in first, and the load
            // data from second.
            case 19: {
                MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher) this.first;
                ((MediaSourceEventListener) obj).onDownstreamFormatChanged(dispatcher.windowIndex, dispatcher.mediaPeriodId, (MediaLoadData) this.second);
                return;
            }
            default:
                CachedFileSender.afterCapture((CachedFileSender) this.first, (File) this.second, (io.sentry.hints.Retryable) obj);
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 17:
                EnhancedIntentService.b((EnhancedIntentService) this.first, (Intent) this.second, task);
                return;
            // Every kind except 17 takes the in-app review path.
            default: {
                InAppReviewManager reviewHelper = (InAppReviewManager) this.first;
                Activity activity = (Activity) this.second;
                // The ReviewInfo is read only from a successful task, because getResult on a
                // failed task throws instead of returning.
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                    ReviewManager reviewManager = reviewHelper.reviewManager;
                    Task flowTask;
                    // With no review manager, flowTask stays null and no completion listener is
                    // attached.
                    if (reviewManager != null) {
                        flowTask = reviewManager.launchReviewFlow(activity, reviewInfo);
                    } else {
                        flowTask = null;
                    }
                    if (flowTask != null) {
                        flowTask.addOnCompleteListener(new ReviewFlowListener());
                    }
                } else {
                    Exception exception = task.getException();
                    ((ReviewException) exception).printStackTrace();
                }
                return;
            }
        }
    }

    @Override
    public void onClick(LinkClickEvent event) {
        switch (this.kind) {
            // Kind 2 ignores a null, empty or whitespace-only URL; otherwise the URL is read from
            // the span again and handed on with the context and the API from the companion.
            case 2: {
                URLSpan span = (URLSpan) this.first;
                Context context = (Context) this.second;
                String url = span.getURL();
                if (!StringsKt.isBlank(url)) {
                    LinkOpener.handleUrl(span.getURL(), context, io.intercom.android.sdk.c.Companion.get().getApi());
                }
                return;
            }
            // The set is copied into a list, so the function receives a List rather than the set
            // itself.
            default: {
                Function1 function = (Function1) this.first;
                Set set = (Set) this.second;
                function.invoke(CollectionsKt.toList((Iterable) set));
                return;
            }
        }
    }

    /**
     * Sizes a placeholder to the on-screen bounds of the linked text range.
     */
    @Override
    public MeasureResult measure(MeasureScope measureScope) {
        TextLinkScope linkScope = (TextLinkScope) this.first;
        AnnotatedString.Range range = (AnnotatedString.Range) this.second;
        TextLayoutResult textLayoutResult = linkScope.getTextLayoutResult();
        // Before any text layout exists, the placeholder is laid out at zero size.
        if (textLayoutResult == null) {
            return measureScope.layout(0, 0, new PlacementBlock(27));
        }
        AnnotatedString.Range resolved = TextLinkScope.resolveRange(range, textLayoutResult);
        // A range that cannot be matched to the current layout also gives a zero-size placeholder.
        if (resolved == null) {
            return measureScope.layout(0, 0, new PlacementBlock(28));
        }
        // The bounds of the path covering the resolved range are rounded to integers; rounded
        // edges at 10 and 51 give a width of 41.
        IntRect bounds = IntRects.roundToIntRect(textLayoutResult.getPathForRange(resolved.getStart(), resolved.getEnd()).getBounds());
        return measureScope.layout(bounds.getWidth(), bounds.getHeight(), new RectPlacementBlock(bounds, 16));
    }

    /**
     * Fetches one channel message by its serial through the scheduler and hands the result to
     * callback.
     */
    @Override
    public void execute(HttpScheduler scheduler, Callback callback) throws AblyException {
        ChannelMessageRequests requests = (ChannelMessageRequests) this.first;
        String serial = (String) this.second;
        ClientOptions options = requests.options;
        // A null or empty serial is rejected with status 400 before any request is made; a
        // whitespace-only serial is not rejected here.
        if (serial == null || serial.isEmpty()) {
            throw AblyErrors.of(400, 40003, "Message serial cannot be empty");
        }
        HttpCore.BodyHandler singleMessageResponseHandler = MessageSerializer.getSingleMessageResponseHandler(requests.channelOptions);
        // A random request id is attached only when addRequestIds is set; otherwise params stays
        // null.
        Param[] params = options.addRequestIds ? Param.array(RequestIdGenerator.generateRandomRequestId()) : null;
        // The encoded serial is appended after basePath plus "/messages/", and the final true
        // argument goes to the scheduler unchanged.
        scheduler.get(requests.basePath + "/messages/" + HttpUtils.encodeURIComponent(serial), HttpUtils.defaultAcceptHeaders(options.useBinaryProtocol), params,
                new BodyResponseHandler(singleMessageResponseHandler, 2), true, callback);
    }

    /**
     * Forwards the builder, the config and the matched option, and returns the result unchanged.
     */
    @Override
    public final boolean onOptionMatched(Config.Option option) {
        return CaptureRequestOptions.Builder.a((CaptureRequestOptions.Builder) this.first, (Config) this.second, option);
    }

    /**
     * Forwards the executor, the change listener and the new token result together.
     */
    @Override
    public final void onIdTokenChanged(InternalTokenResult internalTokenResult) {
        AndroidAuthTokenProvider.b((ExecutorService) this.first, (TokenProvider.TokenChangeListener) this.second, internalTokenResult);
    }
}
