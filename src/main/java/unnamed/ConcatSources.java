/*
 * Subscribes to an array of single-value sources strictly in order and emits each success
 * downstream. The next source is subscribed only after the previous value has been requested and
 * emitted. A ConcatSubscriber is both the downstream Subscription and the observer of every
 * source. Its drain loop is the only place that emits, advances index or subscribes, and the
 * current slot hands a value or completion marker to that loop.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs multiple SingleSources one after the other.
 *
 * @param <T> the value type
 */
public final class ConcatSources<T> extends FlowableSource<T> {
    /** The array of sources. */
    public final SingleSource2<? extends T>[] sources;

    /**
     * Constructs a ConcatSources instance with the given array of sources.
     *
     * @param sources the array of sources to concatenate
     */
    public ConcatSources(final SingleSource2<? extends T>[] sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        ConcatSubscriber<T> parent = new ConcatSubscriber<T>(s, sources);
        s.onSubscribe(parent);
        // onSubscribe comes first so downstream can request before drain runs; drain then
        // subscribes to the first source.
        parent.drain();
    }

    public static final class ConcatSubscriber<T> extends AtomicInteger implements SingleObserver<T>, Subscription {

        private static final long serialVersionUID = 3520831347801429610L;

        public final Subscriber<? super T> downstream;

        public final SingleSource2<? extends T>[] sourceArray;

        public final AtomicLong requested;

        public final AtomicReference<Object> current;

        public final CompositeDisposable arbiter;

        public int index;

        public long emitted;

        public ConcatSubscriber(Subscriber<? super T> actual, SingleSource2<? extends T>[] sourceArray) {
            this.downstream = actual;
            this.sourceArray = sourceArray;
            this.requested = new AtomicLong();
            this.arbiter = new CompositeDisposable();
            // Starting as COMPLETE makes the first drain treat a previous source as finished and
            // subscribe to index 0.
            current = new AtomicReference<Object>(NotificationSentinel.COMPLETE);
        }

        @Override
        public void onSubscribe(Disposable d) {
            arbiter.replace(d);
        }

        @Override
        public void onSuccess(T value) {
            current.lazySet(value);
            drain();
        }

        @Override
        public void onError(Throwable e) {
            // Errors go straight downstream without passing through drain, so current stays empty
            // and no later source is subscribed.
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            current.lazySet(NotificationSentinel.COMPLETE);
            drain();
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(requested, n);
                drain();
            }
        }

        @Override
        public void cancel() {
            arbiter.dispose();
        }

        public final void drain() {
            // This is a work-in-progress counter: only the caller that moves it from 0 drains, and
            // other callers just increment it to force one more pass. A synchronous onSuccess
            // during subscribe therefore becomes another iteration instead of recursion.
            if (getAndIncrement() != 0) {
                return;
            }

            Subscriber<? super T> actual = downstream;
            Disposable upstream = arbiter;
            AtomicReference<Object> c = current;
            AtomicLong r = requested;

            do {

                if (upstream.isDisposed()) {
                    // Clears any held value on cancellation so it is not retained.
                    c.lazySet(null);
                    return;
                }

                Object o = c.get();

                if (o != null) {

                    if (o != NotificationSentinel.COMPLETE) {

                        long e = emitted;
                        // Emits only while emitted lags requested; otherwise continue jumps to the
                        // decrement check and leaves the value in current until request calls
                        // drain again.
                        if (e != r.get()) {
                            emitted = e + 1;
                            c.lazySet(null);
                            @SuppressWarnings("unchecked")
                            T v = (T)o;
                            actual.onNext(v);
                        } else {
                            // keep the value until more items are requested
                            continue;
                        }
                    } else {
                        c.lazySet(null);
                    }

                    if (!upstream.isDisposed()) {
                        int idx = index;
                        // With an empty array, the first pass finds index 0 equal to length 0 and
                        // completes without subscribing; with two sources, completion follows the
                        // second value.
                        if (idx == sourceArray.length) {
                            actual.onComplete();
                            return;
                        }

                        index = idx + 1;

                        sourceArray[idx].subscribe(this);
                    }
                }

            } while (decrementAndGet() != 0);
        }
    }
}
