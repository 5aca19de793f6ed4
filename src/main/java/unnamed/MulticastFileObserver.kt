/*
 * Shares one FileObserver per canonical directory path among any number of callbacks, and watches
 * only MOVED_TO events. The private observe adds a callback under a global lock and starts
 * watching when the first callback arrives. The handle it returns removes that callback, and once
 * none remain it stops the observer and drops it from the map. The public observe watches a file's
 * parent directory, turns moves whose name equals the file's name into a Flow of Unit, and emits
 * once before any event. removeAllObservers stops and forgets every observer at once.
 */
package unnamed

import android.os.FileObserver
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * A multicast wrapper around [FileObserver] that allows multiple listeners to observe
 * file events for the same file path.
 */
@Suppress("DEPRECATION")
internal class MulticastFileObserver private constructor(val path: String) :
    FileObserver(path, FileObserver.MOVED_TO) {

    /**
     * A copy-on-write list lets onEvent iterate a snapshot while callbacks are added or removed on
     * other threads.
     */
    private val listeners = CopyOnWriteArrayList<(path: String?) -> Unit>()

    companion object {
        private val lock = Any()
        // Keyed by canonical path, so two File objects naming the same directory by different
        // routes share one observer.
        internal val fileObservers = mutableMapOf<String, MulticastFileObserver>()

        private fun observe(file: File, function: (String?) -> Unit): DisposableHandle {
            val path = file.canonicalFile.path
            synchronized(lock) {
                val observer = fileObservers.getOrPut(path) { MulticastFileObserver(path) }
                observer.listeners.add(function)
                // Only the first callback starts watching, so adding a second callback to the same
                // path never calls startWatching twice.
                if (observer.listeners.size == 1) {
                    observer.startWatching()
                }
            }
            return DisposableHandle {
                synchronized(lock) {
                    // If removeAllObservers has already cleared the entry, disposing does nothing.
                    val observer = fileObservers[path] ?: return@synchronized
                    observer.listeners.remove(function)
                    if (observer.listeners.isEmpty()) {
                        observer.stopWatching()
                        fileObservers.remove(path)
                    }
                }
            }
        }

        fun observe(file: File): Flow<Unit> = channelFlow {
            // The event path is relative to the watched directory, so it is compared with the bare
            // file name.
            val handle = observe(file.parentFile) { filePath ->
                if (filePath == file.name) {
                    // trySend is used because this callback is not a suspending context and runs
                    // on the observer's own thread.
                    channel.trySend(Unit)
                }
            }
            // Emit once at start, before any file event arrives.
            send(Unit)
            // awaitClose keeps the flow active until the collector cancels, and then unregisters
            // the callback.
            awaitClose {
                handle.dispose()
            }
        }

        internal fun removeAllObservers() {
            synchronized(lock) {
                fileObservers.values.forEach { it.stopWatching() }
                fileObservers.clear()
            }
        }
    }

    override fun onEvent(event: Int, path: String?) {
        listeners.forEach { it.invoke(path) }
    }
}
