/*
 * Mirrors a single-value source to a downstream observer until a second source signals, and
 * whichever terminal event comes first wins. The main observer and its inner OtherObserver each
 * keep their own upstream Disposable in an AtomicReference. Only the path that first swaps the
 * main reference to DISPOSED may signal downstream. Signals from the main source cancel the other
 * source. Success or completion of the other source ends the main with onComplete, and its error
 * is forwarded as an error. Errors that lose this race go to RxJavaPlugins.onError.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableTakeUntil<T, U> extends Observable<T, T> {
    public final SingleSource2<U> other;

    public static final class TakeUntilMainObserver<T, U> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {
        private static final long serialVersionUID = -2187421758664251153L;
        public final SingleObserver<? super T> downstream;
        /**
         * Created together with the parent so subscribeActual can subscribe the other source
         * before the main one.
         */
        public final OtherObserver<U> otherObserver = new OtherObserver<>(this);

        public static final class OtherObserver<U> extends AtomicReference<Disposable> implements SingleObserver<U> {
            private static final long serialVersionUID = -1266041316834525931L;
            public final TakeUntilMainObserver<?, U> parent;

            public OtherObserver(TakeUntilMainObserver<?, U> parent) {
                this.parent = parent;
            }

            @Override
            public void onComplete() {
                TakeUntilMainObserver<?, U> parent = this.parent;
                // Disposing the parent is the race gate: downstream is signalled only when this
                // call is the one that disposed the main reference, so completion cannot be
                // delivered twice.
                if (DisposableHelper.dispose(parent)) {
                    parent.downstream.onComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                TakeUntilMainObserver<?, U> parent = this.parent;
                if (DisposableHelper.dispose(parent)) {
                    parent.downstream.onError(e);
                } else {
                    // The main side already terminated or was disposed, so the error is routed to
                    // the global handler rather than dropped.
                    RxJavaPlugins.onError(e);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Keeps the other source's upstream so that dispose() on the parent can cancel it.
                DisposableHelper.setOnce(this, d);
            }

            // A success of the other source completes the main one
            @Override
            public void onSuccess(U u) {
                TakeUntilMainObserver<?, U> parent = this.parent;
                if (DisposableHelper.dispose(parent)) {
                    parent.downstream.onComplete();
                }
            }
        }

        public TakeUntilMainObserver(SingleObserver<? super T> actual) {
            this.downstream = actual;
        }

        @Override
        public void dispose() {
            // Both upstreams are cancelled, because the main reference and the other observer's
            // reference are held separately.
            DisposableHelper.dispose(this);
            DisposableHelper.dispose(this.otherObserver);
        }

        @Override
        public boolean isDisposed() {
            // Only the main reference is checked, since every terminal path of either observer
            // sets it to DISPOSED.
            return DisposableHelper.isDisposed((Disposable) get());
        }

        @Override
        public void onError(Throwable e) {
            // The other source is cancelled first so it cannot signal after the main source has
            // terminated.
            DisposableHelper.dispose(this.otherObserver);
            DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
            // getAndSet lets exactly one terminal path through; a late error after disposal goes
            // to RxJavaPlugins instead.
            if (getAndSet(disposableHelper) != disposableHelper) {
                this.downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onComplete() {
            DisposableHelper.dispose(this.otherObserver);
            DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
            if (getAndSet(disposableHelper) != disposableHelper) {
                this.downstream.onComplete();
            }
        }

        @Override
        public void onSuccess(T t) {
            DisposableHelper.dispose(this.otherObserver);
            DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
            if (getAndSet(disposableHelper) != disposableHelper) {
                this.downstream.onSuccess(t);
            }
        }
    }

    public ObservableTakeUntil(SingleSource2<T> source, SingleSource2<U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        TakeUntilMainObserver<T, U> parent = new TakeUntilMainObserver<>(observer);
        // Downstream gets the parent before either source subscribes, so it can dispose during
        // subscription; the other source is subscribed first, so if it signals at once the main
        // source then subscribes to an already disposed parent.
        observer.onSubscribe(parent);
        this.other.subscribe(parent.otherObserver);
        this.source.subscribe(parent);
    }
}
