/*
 * Starts a prepared intent (the verification SDK's launch intent) and reports the verification
 * screen's closing as GarsavexResult.Status.DONE, whatever its result code: the verification's
 * outcome itself reaches the lobby separately, through the biometric result provider.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class UrlResultContract : ActivityResultContract<Intent, GarsavexResult.Status>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): GarsavexResult.Status = GarsavexResult.Status.DONE
}
