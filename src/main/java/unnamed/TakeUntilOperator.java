/*
 * Relays a source's items downstream until a second publisher emits, completes or fails; at that
 * point the source is cancelled and downstream is terminated. MainSubscriber is the single
 * subscription handed downstream. It holds requests until the upstream subscription arrives, and
 * it routes every signal through bp6 together with its AtomicInteger base and the shared errors
 * holder. OtherSubscriber works on that same parent state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class TakeUntilOperator<T, U> extends r5<T, T> {
   public final k9c<? extends U> other;

   public TakeUntilOperator(yr5<T> source, k9c<? extends U> other) {
      super(source);
      this.other = other;
   }

   public void subscribeActual(m2f<? super T> subscriber) {
      MainSubscriber mainSubscriber = new MainSubscriber(subscriber);
      subscriber.onSubscribe(mainSubscriber);
      // Subscribing the other publisher first means a signal it gives during subscription already
      // finds downstream attached, and can end the sequence before the source is subscribed.
      this.other.subscribe(mainSubscriber.otherSubscriber);
      this.source.subscribe(mainSubscriber);
   }

   public static final class MainSubscriber<T> extends AtomicInteger implements ex5<T>, p2f {
      private static final long serialVersionUID = -4945480365982832967L;
      public final m2f<? super T> downstream;
      public final MainSubscriber<T>.OtherSubscriber otherSubscriber;
      public final AtomicReference<p2f> upstream;
      public final lg0 errors;
      public final AtomicLong requested;

      public MainSubscriber(m2f<? super T> downstream) {
         this.downstream = downstream;
         this.requested = new AtomicLong();
         this.upstream = new AtomicReference();
         this.otherSubscriber = this.new OtherSubscriber();
         this.errors = new lg0();
      }

      public void cancel() {
         s2f.cancel(this.upstream);
         s2f.cancel(this.otherSubscriber);
      }

      public void onComplete() {
         // Ending the main sequence also cancels the other subscription, so that side stops once
         // downstream has terminated.
         s2f.cancel(this.otherSubscriber);
         bp6.onComplete(this.downstream, this, this.errors);
      }

      public void onError(Throwable error) {
         s2f.cancel(this.otherSubscriber);
         bp6.onError(this.downstream, error, this, this.errors);
      }

      public void onNext(T value) {
         bp6.onNext(this.downstream, value, this, this.errors);
      }

      public void onSubscribe(p2f subscription) {
         // Stores the upstream subscription once and forwards any amount requested before it
         // arrived, which was held in requested.
         s2f.deferredSetOnce(this.upstream, this.requested, subscription);
      }

      public void request(long n) {
         s2f.deferredRequest(this.upstream, this.requested, n);
      }

      // Ends the main sequence as soon as the other source emits or terminates.
      public final class OtherSubscriber extends AtomicReference<p2f> implements ex5<Object> {
         private static final long serialVersionUID = -3592821756711087922L;

         public void onComplete() {
            MainSubscriber<T> parent = MainSubscriber.this;
            s2f.cancel(parent.upstream);
            bp6.onComplete(parent.downstream, parent, parent.errors);
         }

         public void onError(Throwable e) {
            MainSubscriber<T> parent = MainSubscriber.this;
            s2f.cancel(parent.upstream);
            bp6.onError(parent.downstream, e, parent, parent.errors);
         }

         public void onNext(Object value) {
            // The first item from the other publisher cancels this subscription and then completes
            // the main sequence; the item's value is ignored.
            s2f.cancel(this);
            this.onComplete();
         }

         public void onSubscribe(p2f subscription) {
            // Requests Long.MAX_VALUE so the other publisher is never held back by backpressure.
            s2f.setOnce(this, subscription, Long.MAX_VALUE);
         }
      }
   }
}
