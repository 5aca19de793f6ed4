/*
 * Wraps a source so that a fixed action runs right after each terminal signal reaches the
 * downstream observer. subscribeActual puts the inner class a between the source and the observer.
 * It passes on onSubscribe, onSuccess and onError, then calls afterAction once, and keeps any
 * failure of that action away from the downstream.
 */
package unnamed;

/**
 * Runs an action after the downstream has received either the success value or the error.
 */
public final class ice<T> extends sbe<T> {

    public final iee<T> source;

    public final ic afterAction;

    public ice(iee<T> source, ic afterAction) {
        this.source = source;
        this.afterAction = afterAction;
    }

    @Override
    public void subscribeActual(ode<? super T> observer) {

        a<T> doAfter = new a<>(observer, afterAction);
        source.subscribe(doAfter);
    }

    public static final class a<T> implements ode<T>, vk4 {

        public final ode<? super T> downstream;

        public final ic afterAction;

        /**
         * Set only in onSubscribe, and dispose and isDisposed dereference it, so both assume
         * onSubscribe has already run.
         */
        public vk4 d;

        public a(ode<? super T> downstream, ic afterAction) {
            this.downstream = downstream;
            this.afterAction = afterAction;
        }

        @Override
        public void dispose() {
            d.dispose();
        }

        @Override
        public boolean isDisposed() {
            return d.isDisposed();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);

            try {
                // Runs only after downstream.onError has returned, so the observer never sees a
                // failure of the action; such a failure goes to t95.throwIfFatal and then to
                // d6d.onError.
                afterAction.run();
            } catch (Throwable ex) {
                t95.throwIfFatal(ex);
                d6d.onError(ex);
            }
        }

        @Override
        public void onSubscribe(vk4 d) {
            if (bl4.validate(this.d, d)) {
                this.d = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);

            try {
                afterAction.run();
            } catch (Throwable ex) {
                t95.throwIfFatal(ex);
                d6d.onError(ex);
            }
        }
    }
}
