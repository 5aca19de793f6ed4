/*
 * Holds the reality-check settings that third-party start-up reads from the remote keys.
 */
package unnamed

class RealityCheckTimeoutProvider {
    var keys: Map<String, Any> = emptyMap()
        private set

    fun init(keys: Map<String, Any>) {
        this.keys = keys
    }
}
