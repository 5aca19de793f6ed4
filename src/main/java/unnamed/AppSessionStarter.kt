/*
 * Initializes the injected session counter each time execute is called.
 */
package unnamed

class AppSessionStarter(
    private val sessionCounter: AppSessionCounter,
) {
    fun execute() {
        sessionCounter.initialize()
    }
}
