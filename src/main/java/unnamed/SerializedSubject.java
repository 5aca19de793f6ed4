/*
 * Abstract type that both subscribes and publishes and reports its terminal state. toSerialized
 * wraps it in SerializedWrapper only once and returns an already wrapped instance unchanged, so
 * repeated calls don't stack wrappers.
 */
package unnamed;

public abstract class SerializedSubject<T> extends FlowableSource<T> implements StreamProcessor<T, T>, FlowableSubscriber<T> {
    public abstract Throwable getThrowable();

    public abstract boolean hasComplete();

    public abstract boolean hasSubscribers();

    public abstract boolean hasThrowable();

    @Override
    public abstract void onComplete();

    @Override
    public abstract void onError(Throwable error);

    @Override
    public abstract void onNext(T value);

    @Override
    public abstract void onSubscribe(Subscription subscription);

    public final SerializedSubject<T> toSerialized() {
        return this instanceof SerializedWrapper ? this : new SerializedWrapper(this);
    }
}
