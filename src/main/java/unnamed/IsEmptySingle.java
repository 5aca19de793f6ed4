/*
 * Turns a source into a single true/false answer: the inner observer relays subscription and
 * errors downstream, reports false when the source emits a value, and reports true when it
 * completes with none.
 */
package unnamed;

public final class IsEmptySingle<T> extends Observable<T, Boolean> {

    public IsEmptySingle(SingleSource2<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(SingleObserver<? super Boolean> observer) {
        source.subscribe(new IsEmptyObserver<T>(observer));
    }

    public static final class IsEmptyObserver<T> implements SingleObserver<T>, Disposable {

        public final SingleObserver<? super Boolean> downstream;

        /**
         * Stays null until onSubscribe runs, so dispose and isDisposed must not be called before
         * subscription.
         */
        public Disposable upstream;

        public IsEmptyObserver(SingleObserver<? super Boolean> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            downstream.onSuccess(true);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            // A new upstream is stored and forwarded only when validate accepts it, so a repeated
            // subscription is not passed on.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(false);
        }

    }
}
