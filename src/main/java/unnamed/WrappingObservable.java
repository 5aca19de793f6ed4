/*
 * Exposes a CompletableSource as a Flowable: each subscription subscribes the source through a
 * FromCompletableObserver that wraps the subscriber.
 */
package unnamed;

public final class WrappingObservable<T> extends Flowable<T> {
    public final CompletableSource source;

    public WrappingObservable(CompletableSource source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        this.source.subscribe(new FromCompletableObserver<>(subscriber));
    }
}
