/*
 * Delays subscription to the source until the other stream signals. subscribeActual subscribes a
 * TakeUntilObserver to other, and the first onNext or onComplete from other marks it done and
 * subscribes the source with an o0d that wraps this observer and the downstream. An error from
 * other before that goes to the downstream, and the source is then never subscribed. The done flag
 * makes sure the source is subscribed at most once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableTakeUntil2<T, U> extends sbe<T> {
    public final iee<T> source;
    public final k9c<U> other;

    public ObservableTakeUntil2(iee<T> source, k9c<U> other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public void subscribeActual(ode<? super T> observer) {
        // Downstream is not told anything here: its onSubscribe happens only once other calls
        // onSubscribe on this observer.
        TakeUntilObserver<T, U> takeUntilObserver = new TakeUntilObserver<>(observer, source);
        other.subscribe(takeUntilObserver);
    }

    public static final class TakeUntilObserver<T, U> extends AtomicReference<vk4> implements ex5<U>, vk4 {
        private static final long serialVersionUID = -8565274649390031272L;

        public final ode<? super T> downstream;

        public final iee<T> source;

        public p2f upstream;

        public boolean done;

        public TakeUntilObserver(ode<? super T> downstream, iee<T> source) {
            this.downstream = downstream;
            this.source = source;
        }

        @Override
        public void dispose() {
            // Cancels the subscription to other, then disposes whatever vk4 this AtomicReference
            // holds; isDisposed reads that same reference.
            upstream.cancel();
            bl4.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return bl4.isDisposed(get());
        }

        @Override
        public void onSubscribe(p2f upstream) {
            // validate rejects a second subscription. Downstream receives this as its disposable
            // before the request, so it can dispose from that point on.
            if (s2f.validate(this.upstream, upstream)) {
                this.upstream = upstream;

                downstream.onSubscribe(this);

                upstream.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(U t) {
            // The first item from other is enough, so further items are cancelled before the
            // switch to the source.
            upstream.cancel();
            onComplete();
        }

        @Override
        public void onError(Throwable t) {
            // Once done, the downstream is already wired to the source, so a late error is handed
            // to d6d.onError instead.
            if (done) {
                d6d.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            o0d<T> inner = new o0d<>(this, downstream);
            source.subscribe(inner);
        }
    }
}
