/*
 * Maps each value of a source LiveData on a task thread and republishes it only when the mapped
 * result changes. The result LiveData returned here owns the observer that does this.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class LiveDataDeduper {
    public static <In, Out> LiveData<Out> dedupedMappedLiveDataFor(LiveData<In> liveData, Mapper<In, Out> mapper, TaskExecutor taskExecutor) {
        // Shared lock guarding the mapping and the last posted value
        Object obj = new Object();
        MediatorLiveData<Out> mediatorLiveData = new MediatorLiveData<>();
        // The observer gets the lock, mapper and result, so every task for this source shares one
        // dedupe state.
        mediatorLiveData.addSource(liveData, new DedupeObserver(taskExecutor, obj, mapper, mediatorLiveData));
        return mediatorLiveData;
    }
}
