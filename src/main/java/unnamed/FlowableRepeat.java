/*
 * Subscribes to the upstream source again after each completion, up to times subscriptions in all,
 * and passes every item through; Long.MAX_VALUE means repeat forever. subscribeActual gives the
 * downstream one SubscriptionArbiter, and RepeatSubscriber swaps each new upstream subscription
 * into it. Before each resubscription it reports the items already delivered, so unmet demand
 * carries over. The AtomicInteger is a work-in-progress counter that turns completions arriving
 * during drain into loop passes instead of recursion.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class FlowableRepeat<T> extends AbstractFlowableWithUpstream<T, T> {
    public final long times;

    public FlowableRepeat(FlowableSource<T> flowableSource, long times) {
        super(flowableSource);
        this.times = times;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        long remaining;
        SubscriptionArbiter subscriptionArbiter = new SubscriptionArbiter();
        subscriber.onSubscribe(subscriptionArbiter);
        long times = this.times;
        // Long.MAX_VALUE means repeat without limit
        if (times != Long.MAX_VALUE) {
            // The first subscription counts toward times: times=3 gives remaining=2, and the two
            // decrements in onComplete allow three subscriptions in total.
            remaining = times - 1;
        } else {
            remaining = Long.MAX_VALUE;
        }
        new RepeatSubscriber(subscriber, remaining, subscriptionArbiter, this.source).drain();
    }

    public static final class RepeatSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T> {
        private static final long serialVersionUID = -7098360935104053232L;
        public final SubscriptionArbiter arbiter;
        public final Subscriber<? super T> downstream;
        /**
         * Counts items delivered in the current round; drain subtracts this from the arbiter's
         * outstanding request.
         */
        public long produced;
        public long remaining;
        public final Publisher<? extends T> source;

        public RepeatSubscriber(Subscriber<? super T> subscriber, long remaining, SubscriptionArbiter subscriptionArbiter, Publisher<? extends T> publisher) {
            this.downstream = subscriber;
            this.arbiter = subscriptionArbiter;
            this.source = publisher;
            this.remaining = remaining;
        }

        public final void drain() {
            // Only the caller that moves the counter up from zero runs the loop; any other caller
            // just raises the count so the running loop goes round again.
            if (getAndIncrement() != 0) {
                return;
            }
            SubscriptionArbiter subscriptionArbiter = this.arbiter;
            int i = 1;
            while (!subscriptionArbiter.isCancelled()) {
                long produced = this.produced;
                if (produced != 0) {
                    this.produced = 0L;
                    subscriptionArbiter.produced(produced);
                }
                this.source.subscribe(this);
                // Removes the passes already handled; a nonzero result means onComplete asked for
                // another subscription while subscribe ran, so the loop repeats.
                i = addAndGet(-i);
                if (i == 0) {
                    return;
                }
            }
        }

        @Override
        public void onComplete() {
            long remaining = this.remaining;
            // Long.MAX_VALUE is never decremented, so that setting keeps resubscribing until the
            // arbiter is cancelled.
            if (remaining != Long.MAX_VALUE) {
                this.remaining = remaining - 1;
            }
            // Tests the value from before the decrement, so the round that sees zero is the last
            // one and completes the downstream.
            if (remaining != 0) {
                drain();
            } else {
                this.downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // An error ends the sequence with no further resubscription.
            this.downstream.onError(throwable);
        }

        @Override
        public void onNext(T t) {
            this.produced++;
            this.downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            this.arbiter.setSubscription(subscription);
        }
    }
}
