/*
 * Stand-in for the com.garsavex verification SDK's result, which no package registry serves: only
 * the members the app calls. The SDK's screen closes with a result intent naming how the
 * verification ended (DONE: the check ran to its end; the verdict is the backend's); fromResultIntent
 * reads it back, null when the intent names none. runSession plays the SDK's screen for a launch
 * intent: it opens the session's address and closes with the status the session answers.
 */
package unnamed

import android.content.Intent
import java.net.URL
import org.json.JSONObject

class VerificationResult(val status: Status) {
    enum class Status { DONE, ERROR, IN_PROGRESS }

    companion object {
        private const val EXTRA_STATUS = "garsavex_verification_status"

        @JvmStatic
        fun fromResultIntent(intent: Intent?): VerificationResult? =
            intent?.getStringExtra(EXTRA_STATUS)?.let { name -> Status.entries.firstOrNull { it.name == name } }
                ?.let(::VerificationResult)

        /** The result intent the SDK's screen closes with after running the launch intent's session. */
        fun runSession(launchIntent: Intent): Intent {
            val status = runCatching { JSONObject(URL(launchIntent.dataString).readText()).getString("status") }.getOrDefault("ERROR")
            return Intent().putExtra(EXTRA_STATUS, status)
        }
    }
}
