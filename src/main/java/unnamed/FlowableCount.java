/*
 * Counts every item from a source and emits the total as one Long on completion. An empty source
 * yields 0, and an error is forwarded in place of a count. fuseToFlowable offers the same count as
 * a stream operator through RxJavaPlugins.onAssembly.
 */
package unnamed;

public final class FlowableCount<T> extends FlowableBase<Long> implements FlowableOperator<Long> {
    public final FlowableSource<T> source;

    @Override // FlowableOperator
    public FlowableSource<Long> fuseToFlowable() {
        return RxJavaPlugins.onAssembly(new FlowableCountOperator<>(this.source));
    }

    public FlowableCount(FlowableSource<T> flowableSource) {
        this.source = flowableSource;
    }

    @Override
    public void subscribeActual(Observer<? super Long> observer) {
        this.source.subscribe(new CountSubscriber(observer));
    }

    public static final class CountSubscriber implements MaybeObserver<Object>, Disposable {
        public final Observer<? super Long> downstream;
        public long count;
        /**
         * Stays null until onSubscribe and becomes CANCELLED once the subscriber is terminated or
         * disposed, which isDisposed tests.
         */
        public Subscription upstream;

        public CountSubscriber(Observer<? super Long> observer) {
            this.downstream = observer;
        }

        @Override // Disposable
        public void dispose() {
            this.upstream.cancel();
            this.upstream = DisposableHelper.CANCELLED;
        }

        @Override // Disposable
        public boolean isDisposed() {
            return this.upstream == DisposableHelper.CANCELLED;
        }

        @Override // MaybeObserver
        public void onSubscribe(Subscription subscription) {
            // validate rejects a second subscription while one is already held, so only the first
            // upstream is used.
            if (DisposableHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                // Requests an unbounded number of items, since each one is only counted and never
                // buffered.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override // MaybeObserver
        public void onNext(Object obj) {
            // Only increments; the item itself is dropped.
            this.count += 1L;
        }

        @Override // MaybeObserver
        public void onError(Throwable th) {
            this.upstream = DisposableHelper.CANCELLED;
            this.downstream.onError(th);
        }

        @Override // MaybeObserver
        public void onComplete() {
            this.upstream = DisposableHelper.CANCELLED;
            // Emits the count once, after the upstream finishes.
            this.downstream.onSuccess(Long.valueOf(this.count));
        }
    }
}
