/*
 * Keeps, for this process, whether the user has just logged in, so that the lobby queues the
 * post-login popovers once. The lobby reads it through execute().
 */
package unnamed

class CacheRepository {
    @Volatile
    private var userJustLoggedIn = false

    fun execute(): Boolean = userJustLoggedIn

    fun set(value: Boolean) {
        userJustLoggedIn = value
    }
}
