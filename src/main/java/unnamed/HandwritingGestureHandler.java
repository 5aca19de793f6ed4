/*
 * Singleton that forwards handwriting gestures and their previews to GestureDispatcher when
 * autofill state is present. performHandwritingGesture reports an integer status to an optional
 * consumer, on the given executor when one is supplied and otherwise directly on the calling
 * thread; previewHandwritingGesture returns false when there is no state.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HandwritingGestureHandler {
	public static final HandwritingGestureHandler INSTANCE;

	static {
		INSTANCE = new HandwritingGestureHandler();
	}

	public final void performHandwritingGesture(AutofillState autofillState, ChatMessageOp chatMessageOp, HandwritingGesture handwritingGesture, GestureViewConfig viewConfig, Executor executor, IntConsumer consumer, Function1<? super EditOperation, Unit> function1) {
		int status;
		if (autofillState != null) {
			status = GestureDispatcher.INSTANCE.performHandwritingGesture$foundation(autofillState, handwritingGesture, chatMessageOp, viewConfig, function1);
		} else {
			// No state to apply the gesture to
			status = 3;
		}

		// A null consumer discards the status; a null state with an executor queues an
		// IntResultRunnable that later delivers 3.
		if (consumer != null) {
			if (executor != null) {
				executor.execute(new IntResultRunnable(consumer, status, 0));
			} else {
				consumer.accept(status);
			}
		}
	}

	public final boolean previewHandwritingGesture(AutofillState autofillState, ChatMessageOp chatMessageOp, PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
		return autofillState != null ? GestureDispatcher.INSTANCE.previewHandwritingGesture$foundation(autofillState, previewableHandwritingGesture, chatMessageOp, cancellationSignal) : false;
	}
}
