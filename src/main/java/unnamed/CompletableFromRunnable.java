/*
 * Adapts a Runnable into a completable that runs it synchronously on each subscription and then
 * signals completion or the thrown error.
 */
package unnamed;

public final class CompletableFromRunnable extends CompletableBase {

    public final Runnable runnable;

    public CompletableFromRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        // The disposable is handed out before running, so the observer can dispose it and suppress
        // the final signal.
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);
        try {
            runnable.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // Non-fatal errors go to onError only if the observer has not disposed; fatal ones are
            // rethrown by throwIfFatal.
            if (!d.isDisposed()) {
                observer.onError(e);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
