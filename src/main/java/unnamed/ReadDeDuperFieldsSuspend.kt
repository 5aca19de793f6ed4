/*
 * Reads the de-duper JSON and last request time from DataStore, decrypting each one. Any failure
 * except cancellation yields default fields.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.first

private suspend fun DeDuperStore.readDeDuperFieldsSuspend(): DeDuperStore.Fields {
    return try {
        val prefs = context.data.first()
        val deDuperJsonCode: String = prefs[DeDuperStore.KEY_DEDUPER]?.let {
            val decryptedString = FieldDecryptor.decrypt(it)
            // An empty decryption result is treated the same as a missing value and becomes "{}".
            if (decryptedString.isEmpty())
                return@let "{}"
            decryptedString
        } ?: "{}"
        val timeOfLastRequest = prefs[DeDuperStore.KEY_DEDUPER_REQ_TIME]?.let {
            FieldDecryptor.decrypt(it)
        }?.toLongOrNull() ?: 0L
        DeDuperStore.Fields(deDuperJsonCode, timeOfLastRequest)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        DeDuperStore.logger.w("Failed to read deduper fields from DataStore: $e")
        DeDuperStore.Fields()
    }
}
