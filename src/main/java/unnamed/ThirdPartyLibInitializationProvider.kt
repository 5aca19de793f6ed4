/*
 * Remembers, for the life of the process, whether third-party start-up has begun. The splash sets
 * it; the lobby restarts the app when it finds it unset (the process was recreated without the
 * splash), and deep links route through the splash until it is set.
 */
package unnamed

class ThirdPartyLibInitializationProvider {
    @Volatile
    private var initialized = false

    fun get(): Boolean = initialized

    fun set(value: Boolean) {
        initialized = value
    }
}
