/*
 * Observes a source and hands each new value to the executor as a DedupeTask. Those tasks read and
 * update lastValue under lock, and post to result.
 */
package unnamed;

public final class DedupeObserver implements ValueObserver {
    /**
     * Holds the most recently posted mapped value and starts as null. Only DedupeTask changes it,
     * and always while holding lock.
     */
    public Object lastValue = null;
    public final Object lock;
    public final Mapper mapper;
    public final MediatorLiveData result;
    public final TaskExecutor taskExecutor;

    public DedupeObserver(TaskExecutor taskExecutor, Object obj, Mapper mapper, MediatorLiveData mediatorLiveData) {
        this.taskExecutor = taskExecutor;
        this.lock = obj;
        this.mapper = mapper;
        this.result = mediatorLiveData;
    }

    @Override
    public void onChanged(Object newValue) {
        DedupeTask dedupeTask = new DedupeTask(this, newValue);
        // The mapping runs on the task thread, not in onChanged, so this call returns at once.
        this.taskExecutor.executeOnTaskThread(dedupeTask);
    }
}
