/*
 * Routes callbacks from many unrelated listener interfaces to one stored target object, casting it
 * to the type each callback expects. Interfaces with more than one possible target branch on the
 * kind given at construction, and the rest ignore kind and forward directly. A few handlers hold
 * their logic inline: subtitle cue sampling, activity results for verification screens, window
 * inset diffing and stream volume changes. Both fields are final, so an instance's behaviour is
 * fixed once built.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.StaticLayout;
import android.view.View;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.StaticLayoutBuilderConfigurer;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.pelvevan.app.screens.auth.verification.VerificationFragment;
import com.pelvevan.app.screens.auth.verification.garsavex.GarsavexVerificationFragment;
import com.pelvevan.app.screens.mainmenu.main.withdrawal.WithdrawalFragment;
import com.garsavex.sdk.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart;
import com.garsavex.sdk.camera.core.ImageAnalysis;
import com.garsavex.sdk.camera.core.ImageProxy;
import com.garsavex.sdk.camera.core.internal.YuvToJpegProcessor;
import com.garsavex.sdk.internal.R5;
import com.garsavex.views.GarsavexCountrySelector;

import io.ably.lib.transport.WebSocketTransport;
import io.ably.lib.types.AblyException;
import io.ably.lib.types.ProtocolMessage;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

// Dispatches a single callback to the wrapped target; the kind selects which behaviour applies
public final class CallbackAdapter implements StateHolder.StateChangeListener,
   ValueConsumer,
   WindowInsetsListener,
   OnCompleteListener,
   StaticLayoutBuilderConfigurer,
   SynchronizationGuard.CriticalSection,
   Continuation,
   ActivityResultListener,
   FutureCompleterAdapter.CompletionResolver,
   WebSocketTransport.b,
   AsyncOperation.SuccessListener,
   GarsavexCountrySelector.a,
   ImageAnalysis.Analyzer {

	/**
	 * Unmatched values reach each switch's default case, so a kind meant for another interface
	 * casts the target to the default type and can fail with ClassCastException.
	 */
	public final int kind;
	/**
	 * Receiver of every forwarded call; its runtime type must match the branch the kind selects.
	 */
	public final Object target;

	public CallbackAdapter(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void a(R5 type) {
		com.garsavex.sdk.internal.oc.c((com.garsavex.sdk.internal.oc) this.target, type);
	}

	@Override
	public void accept(Object value) {
		// Kind 1 encodes a cue group into a sample for a subtitle extractor; any other kind treats
		// the target as a list builder and appends the group.
		switch(this.kind) {
			case 1:
				SubtitleSampleExtractor owner = (SubtitleSampleExtractor) this.target;
				TimedCues cueGroup = (TimedCues) value;
				SubtitleSampleExtractor.CueSample sample = new SubtitleSampleExtractor.CueSample(cueGroup.startTimeUs, owner.cueEncoder.encode(cueGroup.cues, cueGroup.durationUs));
				owner.samples.add(sample);
				long timeUs = owner.seekTimeUs;
				// Samples before the seek position are kept but not written yet
				if (timeUs == -9223372036854775807L || cueGroup.startTimeUs >= timeUs) {
					// With seekTimeUs at -9223372036854775807L every sample is written at once;
					// otherwise only samples starting at or after it are, so with a seek time of
					// 5000 a group starting at 4000 is stored but not written.
					owner.writeSample(sample);
				}
				return;
			default:
				((ImmutableList.Builder) this.target).add((TimedCues) value);
		}
	}

	@Override
	public void analyze(ImageProxy image) {
		com.garsavex.sdk.internal.or.d((com.garsavex.sdk.internal.or) this.target, image);
	}

	@Override
	public Object attachCompleter(FutureCompleterAdapter.CompletionHandle completer) {
		// Kind 12 forwards to WaitForRepeatingRequestStart; every other kind assumes a
		// YuvToJpegProcessor target.
		switch(this.kind) {
		case 12:
			return WaitForRepeatingRequestStart.b((WaitForRepeatingRequestStart)this.target, completer);
		default:
			return YuvToJpegProcessor.a((YuvToJpegProcessor)this.target, completer);
		}
	}

	@Override
	public void configure(StaticLayout.Builder builder) {
		TextInputLayout.b((TextInputLayout)this.target, builder);
	}

	@Override
	public Object execute() {
		// Kind 6 cleans up the event store, 7 loads client metrics, 8 delegates to Uploader and
		// anything else to WorkInitializer; the value is returned as the critical section's
		// result.
		switch(this.kind) {
		case 6:
			return ((EventStore)this.target).cleanUp();
		case 7:
			return ((ClientHealthMetricsStore)this.target).loadClientMetrics();
		case 8:
			return Uploader.c((Uploader)this.target);
		default:
			return WorkInitializer.a((WorkInitializer)this.target);
		}
	}

	@Override
	public void onActivityResult(Object result) {
		// Kind 10 and the default parse a verification result from the returned intent, while kind
		// 11 receives a picked Uri instead.
		switch(this.kind) {
			case 10: {
				GarsavexVerificationFragment fragment = (GarsavexVerificationFragment) this.target;
				ActivityResultData activityResult = (ActivityResultData) result;
				VerificationResult verificationResult = VerificationResult.fromResultIntent(activityResult.getData());
				VerificationResult.Status status = verificationResult != null ? verificationResult.getStatus() : null;
				// A null status maps to -1, so only a mapped value of 1 reports completion and
				// every other outcome is ignored.
				if ((status != null ? GarsavexVerificationFragment.WhenMappings.$EnumSwitchMapping$0[status.ordinal()] : -1) == 1) {
					fragment.getViewModel().garsavexDone();
				}
				return;
			}
			case 11: {
				VerificationFragment fragment = (VerificationFragment) this.target;
				Uri uri = (Uri) result;
				// A null Uri means nothing was picked: if the camera had been chosen, permissions
				// are checked, otherwise the dismissal is reported.
				if (uri != null) {
					VerificationFragment.Companion companion = VerificationFragment.Companion;
					fragment.getViewModel().onSelectedFile(uri);
				} else if (fragment.pickerState.getWasCameraSelected()) {
					fragment.getViewModel().checkPermissions();
				} else {
					fragment.getViewModel().onFilePickerDismissed();
				}
				return;
			}
			default: {
				WithdrawalFragment fragment = (WithdrawalFragment) this.target;
				ActivityResultData activityResult = (ActivityResultData) result;
				VerificationResult verificationResult = VerificationResult.fromResultIntent(activityResult.getData());
				VerificationResult.Status status = verificationResult != null ? verificationResult.getStatus() : null;
				// Mapped value 1 reports an error, 2 marks verification in progress, and any other
				// value, including a null status, clears the flag.
				switch (status != null ? WithdrawalFragment.WhenMappings.$EnumSwitchMapping$0[status.ordinal()] : -1) {
					case 1:
						fragment.getViewModel().setGarsavexInProgress(false);
						fragment.getViewModel().onGarsavexError();
						break;
					case 2:
						fragment.getViewModel().setGarsavexInProgress(true);
						break;
					default:
						fragment.getViewModel().setGarsavexInProgress(false);
				}
			}
		}
	}

	@Override
	public WindowInsetsSnapshot onApplyWindowInsets(View view, WindowInsetsSnapshot insets) {
		ViewHolder holder = (ViewHolder)this.target;
		ArrayList<ViewHolder.InsetsChangeListener> listeners = holder.listeners;
		InsetValues visibleInsets = InsetValues.min(insets.getInsets(WindowInsetsSnapshot.InsetsKind.systemBars()), insets.getInsets(WindowInsetsSnapshot.InsetsKind.tappableElement()));
		InsetValues allInsets = InsetValues.min(insets.getInsetsIgnoringVisibility(WindowInsetsSnapshot.InsetsKind.systemBars()), insets.getInsetsIgnoringVisibility(WindowInsetsSnapshot.InsetsKind.tappableElement()));
		// Listeners fire only when either combined value differs from the stored one, and the
		// holder is updated first so listeners reading it see the new insets.
		if (!visibleInsets.equals(holder.insets) || !allInsets.equals(holder.insetsIgnoringVisibility)) {
			holder.insets = visibleInsets;
			holder.insetsIgnoringVisibility = allInsets;

			// Listeners are notified from last to first
			for (int i = listeners.size() - 1; i >= 0; --i) {
				listeners.get(i).onInsetsChanged(visibleInsets, allInsets);
			}
		}

		return insets;
	}

	@Override
	public void onComplete(Task task) {
		TasksKt.c((CompletableDeferred) this.target, task);
	}

	@Override
	public void onMessage(ProtocolMessage message) throws AblyException {
		((WebSocketTransport)this.target).receive(message);
	}

	@Override
	public void onStateChanged(Object oldValue, Object newValue) {
		androidx.media3.exoplayer.r manager = (androidx.media3.exoplayer.r)this.target;
		androidx.media3.exoplayer.r.b oldState = (androidx.media3.exoplayer.r.b) oldValue;
		androidx.media3.exoplayer.r.b newState = (androidx.media3.exoplayer.r.b) newValue;
		androidx.media3.exoplayer.r.a listener = manager.b;
		// Remember the volume from before muting
		if (!oldState.muted && newState.muted) {
			manager.f = oldState.volume;
		}

		// Volume and mute are reported together, so unmuting with the volume unchanged still fires
		// onStreamVolumeChanged.
		if (oldState.volume != newState.volume || oldState.muted != newState.muted) {
			listener.onStreamVolumeChanged(newState.volume, newState.muted);
		}

		// A change of stream type or of the volume range reports the current stream type.
		if (oldState.streamType != newState.streamType || oldState.minVolume != newState.minVolume || oldState.maxVolume != newState.maxVolume) {
			listener.onStreamTypeChanged(newState.streamType);
		}
	}

	@Override
	public void onSuccess(OperationResult result) {
		// The target must itself be a SuccessListener; a new main-thread Handler is created on
		// every call.
		AsyncOperation.SuccessListener callback = (AsyncOperation.SuccessListener)this.target;
		// Deliver the result on the main thread
		(new Handler(Looper.getMainLooper())).post(new MainThreadTask(10, callback, result));
	}

	@Override
	public Object then(Task task) {
		return Utils.a((CountDownLatch)this.target, task);
	}
}
