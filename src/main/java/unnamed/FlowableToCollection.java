/*
 * Collects every item from an upstream Flowable into a collection from a supplier, then emits that
 * collection once when the upstream completes. Each subscribeActual call asks the supplier for a
 * fresh collection. It then subscribes a ToCollectionSubscriber that holds the collection in
 * value, requests everything and adds each item.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class FlowableToCollection<T, U extends Collection<? super T>> extends AbstractFlowableWithUpstream<T, U> {
    public final Callable<U> collectionSupplier;

    public FlowableToCollection(Flowable<T> source, Callable<U> callable) {
        super(source);
        this.collectionSupplier = callable;
    }

    @Override
    public void subscribeActual(Subscriber<? super U> subscriber) {
        U collection;
        // A null collection or a thrown error is reported only to this subscriber. Fatal
        // throwables are rethrown by throwIfFatal.
        try {
            collection = ObjectHelper.requireNonNull(this.collectionSupplier.call(), "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            EmptySubscription.error(th, subscriber);
            return;
        }
        Flowable<T> source = this.source;
        ToCollectionSubscriber<T, U> collectionSubscriber = new ToCollectionSubscriber<>(subscriber);
        // The collection is set before subscribing so that the first onNext already has somewhere
        // to add items.
        collectionSubscriber.value = collection;
        source.subscribe(collectionSubscriber);
    }

    public static final class ToCollectionSubscriber<T, U extends Collection<? super T>> extends DeferredScalarSubscription<U> implements FlowableSubscriber<T>, Subscription {
        private static final long serialVersionUID = -8134157938864266736L;
        public Subscription upstream;

        @Override
        public void cancel() {
            super.cancel();
            this.upstream.cancel();
        }

        @Override
        public void onComplete() {
            complete(this.value);
        }

        @Override
        public void onError(Throwable th) {
            // Clearing value drops the partial collection, so any later onNext is ignored.
            this.value = null;
            this.actual.onError(th);
        }

        @Override
        public void onNext(T t) {
            Collection collection = (Collection) this.value;
            if (collection != null) {
                collection.add(t);
            }
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.actual.onSubscribe(this);
                // Requests everything without limit, because the single result can only be built
                // once the upstream has finished.
                subscription.request(Long.MAX_VALUE);
            }
        }

        public ToCollectionSubscriber(Subscriber<? super U> subscriber) {
            super(subscriber);
        }
    }
}
