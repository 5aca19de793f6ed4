/*
 * The app's side of Intercom support chat. With the workspace's keys configured (AppConfig), it
 * starts Intercom's SDK, logs the signed-in user in with the user id and the Intercom JWT from the
 * user status (loginUser), logs out on clear, and presents the messenger; without keys or a logged-in
 * user, openMessengerOrShowError shows the error message.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.widget.Toast
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration

class IntercomHelper(application: Application) {
    private val enabled = AppConfig.intercomApiKey.isNotBlank() && AppConfig.intercomAppId.isNotBlank()

    init {
        if (enabled) Intercom.initialize(application, AppConfig.intercomApiKey, AppConfig.intercomAppId)
    }

    fun loginUser(id: String, jwt: String?) {
        if (!enabled) return
        jwt?.let { Intercom.client().setUserJwt(it) }
        Intercom.client().loginIdentifiedUser(Registration.create().withUserId(id))
    }

    fun clear() {
        if (enabled) Intercom.client().logout()
    }

    fun openMessengerOrShowError(activity: Activity?) {
        activity ?: return
        if (enabled && Intercom.client().isUserLoggedIn()) {
            Intercom.client().present()
        } else {
            Toast.makeText(activity, R.string.intercom_something_went_wrong_try_again, Toast.LENGTH_SHORT).show()
        }
    }
}
