/*
 * Creates the store on first access and returns that same instance afterwards, using
 * double-checked locking: the volatile cachedStore is read without the lock, and only when it is
 * null is it checked again under the lock before bvb.create runs.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Property delegate that creates the store once for the application context and then
 * returns the same instance.
 *
 * @param name The name of the store, used when producing its file.
 * @param corruptionHandler The corruption handler passed to the store, or null.
 * @param produceMigrations produce the migrations. The application context is passed in to this
 * callback as a parameter.
 */
class DataStoreDelegate(
    private val name: String,
    private val corruptionHandler: gwc<fvb>?,
    private val produceMigrations: (Context) -> List<ns3<fvb>>,
    private val scope: CoroutineScope,
) : PropertyDelegate<Context, kt3<fvb>> {

    /**
     * Volatile so the store assigned under the lock is seen by reads that skip the lock.
     */
    @Volatile
    private var cachedStore: kt3<fvb>? = null
    private val lock = Any()

    override fun getValue(thisRef: Context, property: PropertyRef<*>): kt3<fvb> {
        return cachedStore ?: synchronized(lock) {
            cachedStore ?: run {
                // Only the application context reaches the migrations and the file lambda,
                // whichever Context calls first.
                val applicationContext = thisRef.applicationContext
                bvb.create(
                    corruptionHandler,
                    produceMigrations(applicationContext),
                    scope,
                    { applicationContext.preferencesDataStoreFile(name) },
                ).also { cachedStore = it }
            }
        }
    }
}
