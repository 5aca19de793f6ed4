/*
 * Runnable that tells the dispatcher's listener that video was enabled (kind 0) or disabled (any
 * other kind), passing the decoder counters.
 */
package unnamed;

// Reports video enable/disable events to the dispatcher's listener
public final class VideoStateRunnable implements Runnable {

	public final int kind;
	public final VideoListener.Dispatcher dispatcher;
	public final DecoderStats counters;

	public VideoStateRunnable(VideoListener.Dispatcher dispatcher, DecoderStats counters, int kind) {
		this.kind = kind;
		this.dispatcher = dispatcher;
		this.counters = counters;
	}

	@Override
	public final void run() {
		switch(this.kind) {
		case 0:
			NullChecks.castNonNull(dispatcher.listener).onVideoEnabled(counters);
			return;
		default:
			// Counters are updated before the disable report so the listener sees final values.
			counters.ensureUpdated();
			NullChecks.castNonNull(dispatcher.listener).onVideoDisabled(counters);
			return;
		}
	}
}
