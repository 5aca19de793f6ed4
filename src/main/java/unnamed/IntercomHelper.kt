/*
 * The app's side of Intercom support chat: it keeps the signed-in user's id and Intercom JWT from
 * loginUser until clear (logout). The Intercom SDK itself is not joined to this build yet, so no
 * messenger can open: openMessengerOrShowError shows the error message.
 */
package unnamed

import android.app.Activity
import android.widget.Toast

class IntercomHelper {
    @Volatile
    private var userId: String? = null

    @Volatile
    private var userJwt: String? = null

    fun loginUser(id: String, jwt: String?) {
        userId = id
        userJwt = jwt
    }

    fun clear() {
        userId = null
        userJwt = null
    }

    fun openMessengerOrShowError(activity: Activity?) {
        activity ?: return
        Toast.makeText(activity, R.string.intercom_something_went_wrong_try_again, Toast.LENGTH_SHORT).show()
    }
}
