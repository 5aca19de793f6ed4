/*
 * Wraps an untyped value and reads it back as a nullable NetworkRequest; reading throws if the
 * value is some other type.
 */
package unnamed

import android.net.NetworkRequest

data class NetworkRequestCompat(val wrapped: Any? = null) {
    val networkRequest: NetworkRequest?
        get() = wrapped as NetworkRequest?

    companion object {
        val TAG: String = Logger.tagWithPrefix("NetworkRequestCompat")
    }
}
