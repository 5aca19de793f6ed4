/*
 * States given through the Subscriber methods go into an upstream processor. There they are
 * filtered for equivalence, optionally throttled on a scheduler, filtered again and republished on
 * a downstream processor by an inner subscriber. Consumers subscribe to, or combine with, a
 * Lifecycle view over that downstream that keeps only the latest state under backpressure.
 * Upstream completion or error becomes Destroyed, and Destroyed completes the downstream and
 * disposes the inner subscription.
 */
package unnamed

import com.tinder.scarlet.Lifecycle
import java.util.concurrent.TimeUnit
import unnamed.Subscriber
import unnamed.Subscription

/**
 * Lifecycle fed through its [Subscriber] callbacks. Incoming states are deduplicated, optionally
 * throttled and forwarded downstream until the lifecycle is destroyed.
 */
class ThrottledLifecycleProcessor(
	upstreamProcessor: tv5<Lifecycle.State>,
	downstreamProcessor: tv5<Lifecycle.State>,
	throttleDurationMillis: Long,
	throttleScheduler: zdd,
) : Lifecycle, Subscriber<Lifecycle.State> {

	constructor(
		throttleTimeoutMillis: Long = 0,
		scheduler: zdd,
	) : this(i9c.create<Lifecycle.State>(), m31.create<Lifecycle.State>(), throttleTimeoutMillis, scheduler)

	/**
	 * Throttling runs on ged.computation() by default, and a duration of 0 turns throttling off.
	 */
	constructor(throttleDurationMillis: Long = 0) : this(throttleDurationMillis, ged.computation())

	/**
	 * Receives the states given to this subscriber.
	 */
	private val eventUpstream = upstreamProcessor

	/**
	 * Carries the filtered states to the subscribers of this lifecycle.
	 */
	private val eventDownstream = downstreamProcessor

	/**
	 * Lifecycle view of [eventDownstream], used for subscribing and combining.
	 */
	private val lifecycleEventProcessor = yu5(eventDownstream.onBackpressureLatest(), throttleScheduler)

	/**
	 * Forwards filtered states to [eventDownstream]; the stream itself must never end.
	 */
	private inner class StateSubscriber : gl4<Lifecycle.State>() {
		override fun onError(e: Throwable) {
			throw IllegalStateException("Stream is terminated", e)
		}

		override fun onComplete() {
			throw IllegalStateException("Stream is terminated")
		}

		override fun onNext(lifecycleState: Lifecycle.State) {
			eventDownstream.onNext(lifecycleState)
			if (lifecycleState == Lifecycle.State.Destroyed) {
				/* Destroyed is the last state, so the downstream ends with it */
				eventDownstream.onComplete()
				// Disposing keeps later upstream states from reaching the already completed
				// downstream.
				dispose()
			}
		}
	}

	init {
		eventUpstream
				.onBackpressureLatest()
				.distinctUntilChanged(Lifecycle.State::isEquivalentTo)
				.compose { observable ->
					/* Throttle only when a duration is set */
					throttleDurationMillis.takeIf { it != 0L }
							?.let { delayer -> observable.throttleWithTimeout(delayer, TimeUnit.MILLISECONDS, throttleScheduler) }
							?: observable
				}
				.distinctUntilChanged(Lifecycle.State::isEquivalentTo)
				.subscribe(StateSubscriber())
	}

	override fun onComplete() {
		// Completion is sent as a Destroyed state rather than completing the upstream, so it
		// passes through the same filtering and closes the downstream normally.
		eventUpstream.onNext(Lifecycle.State.Destroyed)
	}

	/**
	 * An error ends the lifecycle the same way as completion.
	 */
	override fun onError(e: Throwable) {
		eventUpstream.onNext(Lifecycle.State.Destroyed)
	}

	override fun onNext(lifecycleState: Lifecycle.State) {
		eventUpstream.onNext(lifecycleState)
	}

	override fun onSubscribe(subscription: Subscription) = eventUpstream.onSubscribe(subscription)

	/**
	 * Combining and subscribing both go through the latest-only view on the scheduler, never the
	 * raw downstream.
	 */
	override fun combineWith(vararg others: Lifecycle): Lifecycle {
		return lifecycleEventProcessor.combineWith(*others)
	}

	override fun subscribe(subscriber: Subscriber<in Lifecycle.State>) {
		lifecycleEventProcessor.subscribe(subscriber)
	}

}
