/*
 * Starts a prepared intent (the verification SDK's launch intent) and reports how the verification
 * screen closed: DONE when the SDK's result says the check ran to its end, FAILED otherwise. The
 * verdict itself reaches the lobby separately, through the biometric result provider.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class UrlResultContract : ActivityResultContract<Intent, GarsavexResult.Status>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): GarsavexResult.Status =
        if (VerificationResult.fromResultIntent(intent)?.status == VerificationResult.Status.DONE) {
            GarsavexResult.Status.DONE
        } else {
            GarsavexResult.Status.FAILED
        }
}
