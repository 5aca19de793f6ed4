/*
 * Asks the credential store for a saved password of this app: the e-mail and password of the
 * credential the user picks, or null when there is none, the user declines, or no credential
 * provider is available.
 */
package unnamed

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

object PasswordRetriever {
    suspend fun retrievePassword(credentialStore: CredentialManager, context: Context): Pair<String, String>? =
        try {
            val response = credentialStore.getCredential(context, GetCredentialRequest(listOf(GetPasswordOption())))
            (response.credential as? PasswordCredential)?.let { it.id to it.password }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e, "retrievePassword")
            null
        }
}
