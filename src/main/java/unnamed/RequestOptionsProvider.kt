/*
 * Delegates to wo9 for the default request body and adds no options of its own.
 */
package unnamed

import okhttp3.RequestBody

object RequestOptionsProvider {
    /**
     * Returns the default request body.
     */
    fun addDefaultOptions(): RequestBody {
        return wo9.getDefaultRequestBody()
    }
}
