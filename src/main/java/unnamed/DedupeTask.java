/*
 * Runs the mapper for one source value and posts the result only when it differs from the last
 * posted value. Comparison and update both happen under the owner's lock, so concurrent tasks
 * cannot interleave between them.
 */
package unnamed;

public final class DedupeTask implements Runnable {
    public final DedupeObserver owner;
    public final Object value;

    public DedupeTask(DedupeObserver dedupeObserver, Object obj) {
        this.owner = dedupeObserver;
        this.value = obj;
    }

    @Override // java.lang.Runnable
    public void run() {
        synchronized (this.owner.lock) {
            Object apply = this.owner.mapper.apply(this.value);
            DedupeObserver dedupeObserver = this.owner;
            Object obj = dedupeObserver.lastValue;

            // Post only when the mapped value differs from the last posted one
            if (obj == null && apply != null) {
                this.owner.lastValue = apply;
                this.owner.result.postValue(apply);
                return;
            }

            // A null result after a non-null one counts as a change: it posts null and resets
            // lastValue to null.
            if (obj != null && !obj.equals(apply)) {
                DedupeObserver dedupeObserver2 = this.owner;
                dedupeObserver2.lastValue = apply;
                dedupeObserver2.result.postValue(apply);
            }
        }
    }
}
