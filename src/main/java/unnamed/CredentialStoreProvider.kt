/*
 * The device's credential store (Android Credential Manager) for the login screen.
 */
package unnamed

import android.content.Context
import androidx.credentials.CredentialManager

object CredentialStoreProvider {
    fun get(context: Context): CredentialManager = CredentialManager.create(context)
}
