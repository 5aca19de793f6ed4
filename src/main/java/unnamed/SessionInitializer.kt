/*
 * Exposes a single execute call that initializes the injected user session counter.
 */
package unnamed

class SessionInitializer(
    private val userSessionCounter: UserSessionCounter,
) {
    fun execute() {
        userSessionCounter.initialize()
    }
}
