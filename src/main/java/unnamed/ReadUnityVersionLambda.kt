/*
 * Reads the unity version from the first DataStore snapshot. It returns an empty string when the
 * key is absent or the read fails.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

suspend fun WrapperPrefsStore.readUnityVersion(): String {
    return try {
        dataStore.data.first()[WrapperPrefsStore.unityVersionKey] ?: ""
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        WrapperPrefsStore.logger.w("Failed to read unity version from DataStore: ${e.message}")
        ""
    }
}
