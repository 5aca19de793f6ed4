/*
 * Samples a main source: each upstream item overwrites a single slot, and every item from the
 * sampler source takes whatever the slot holds and emits it, so each item goes out at most once.
 * subscribeActual picks the variant by emitLast and wraps the observer so signals from both
 * sources reach it one at a time. The main observer subscribes to the sampler only after handing
 * itself downstream, and termination of either source disposes the other.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

// Emits the most recent upstream item whenever the sampler source signals;
// with emitLast set, a pending item is also emitted when either source completes.
public final class SampleOperator<T> extends AbstractUpstreamObservable<T, T> {
    public final ObservableSource<?> other;
    public final boolean emitLast;

    public SampleOperator(ObservableSource<T> source, ObservableSource<?> other, boolean emitLast) {
        super(source);
        this.other = other;
        this.emitLast = emitLast;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        SerializedObserver<T> serial = new SerializedObserver<T>(observer);
        if (this.emitLast) {
            this.source.subscribe(new SampleMainEmitLast<T>(serial, this.other));
        } else {
            this.source.subscribe(new SampleMainNoLast<T>(serial, this.other));
        }
    }

    /**
     * The AtomicReference's own value is the pending item; null means nothing waits to be sampled.
     */
    public abstract static class SampleMainObserver<T> extends AtomicReference<T> implements Observer<T>, Disposable {
        private static final long serialVersionUID = -3517602651313910099L;
        public final SerializedObserver<T> downstream;
        public final ObservableSource<?> sampler;
        /**
         * Holds the sampler's disposable; the DISPOSED marker stored here is the state isDisposed
         * reports.
         */
        public final AtomicReference<Disposable> upSampler = new AtomicReference<Disposable>();
        public Disposable upstream;

        public SampleMainObserver(SerializedObserver<T> actual, ObservableSource<?> sampler) {
            this.downstream = actual;
            this.sampler = sampler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription, so the sampler is subscribed at most once
            // per upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                // Downstream gets the disposable before the sampler starts; if it disposes right
                // away, upSampler already holds DISPOSED and the sampler is never subscribed.
                downstream.onSubscribe(this);
                if (this.upSampler.get() == null) {
                    SamplerObserver<T> samplerObserver = new SamplerObserver<T>(this);
                    sampler.subscribe(samplerObserver);
                }
            }
        }

        @Override
        public void onNext(T value) {
            // A plain lazySet is enough: a newer item just replaces an older one that was never
            // sampled.
            this.lazySet(value);
        }

        @Override
        public void onError(Throwable e) {
            // The main source failed: the sampler is stopped and any pending item is dropped.
            DisposableHelper.dispose(this.upSampler);
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            DisposableHelper.dispose(this.upSampler);
            // The sampler is stopped first; the variant then decides whether the pending item is
            // still emitted.
            this.emitOnComplete();
        }

        public abstract void emitOnComplete();

        @Override
        public boolean isDisposed() {
            return this.upSampler.get() == DisposableHelper.DISPOSED;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this.upSampler);
            this.upstream.dispose();
        }

        /**
         * The sampler failed, so the main source is disposed before the error goes downstream.
         */
        public void error(Throwable e) {
            this.upstream.dispose();
            this.downstream.onError(e);
        }

        public abstract void drain();

        public void complete() {
            this.upstream.dispose();
            this.completeDownstream();
        }

        public abstract void completeDownstream();
    }

    public static final class SamplerObserver<T> implements Observer<Object> {
        public final SampleMainObserver<T> parent;

        public SamplerObserver(SampleMainObserver<T> parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce stores the sampler's disposable only if the slot is empty; if the parent was
            // already disposed, the new disposable is disposed instead.
            DisposableHelper.setOnce(this.parent.upSampler, d);
        }

        @Override
        public void onNext(Object o) {
            this.parent.drain();
        }

        @Override
        public void onError(Throwable e) {
            this.parent.error(e);
        }

        @Override
        public void onComplete() {
            this.parent.complete();
        }
    }

    public static final class SampleMainEmitLast<T> extends SampleMainObserver<T> {
        private static final long serialVersionUID = -3029755663834015785L;
        public volatile boolean done;
        public final AtomicInteger wip = new AtomicInteger();

        public SampleMainEmitLast(SerializedObserver<T> actual, ObservableSource<?> sampler) {
            super(actual, sampler);
        }

        @Override
        public final void emitOnComplete() {
            this.done = true;
            // wip serializes emission with drain: only the caller that moves it from 0 emits; for
            // example, if drain runs with wip=1 and completion raises it to 2, drain's decrement
            // leaves 1, so it loops, sees done, emits the pending item and completes.
            if (this.wip.getAndIncrement() == 0) {
                T value = this.getAndSet(null);
                if (value != null) {
                    this.downstream.onNext(value);
                }
                this.downstream.onComplete();
            }
        }

        @Override
        public final void completeDownstream() {
            this.done = true;
            if (this.wip.getAndIncrement() == 0) {
                T value = this.getAndSet(null);
                if (value != null) {
                    this.downstream.onNext(value);
                }
                this.downstream.onComplete();
            }
        }

        @Override
        public final void drain() {
            if (this.wip.getAndIncrement() == 0) {
                do {
                    // done is read before taking the value, so an item stored before completion is
                    // still emitted ahead of onComplete.
                    boolean mustStop = this.done;
                    T value = this.getAndSet(null);
                    if (value != null) {
                        this.downstream.onNext(value);
                    }
                    if (mustStop) {
                        this.downstream.onComplete();
                        return;
                    }
                } while (this.wip.decrementAndGet() != 0);
            }
        }
    }

    public static final class SampleMainNoLast<T> extends SampleMainObserver<T> {
        private static final long serialVersionUID = -3029755663834015785L;

        public SampleMainNoLast(SerializedObserver<T> actual, ObservableSource<?> other) {
            super(actual, other);
        }

        @Override
        public final void emitOnComplete() {
            // Completion without emitLast discards any pending item.
            this.downstream.onComplete();
        }

        @Override
        public final void completeDownstream() {
            this.downstream.onComplete();
        }

        @Override
        public final void drain() {
            // No counter is needed here: getAndSet(null) alone makes sure a pending item is
            // emitted once.
            T value = this.getAndSet(null);
            if (value != null) {
                this.downstream.onNext(value);
            }
        }
    }
}
