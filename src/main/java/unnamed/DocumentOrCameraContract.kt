/*
 * Builds a chooser that lets the user pick a PDF or image document, or take a photo, and returns
 * the chosen file's URI. createIntent must run before parseResult, because it stores the caller's
 * camera output URI. parseResult falls back to that URI when a successful result carries no data.
 * With trackCameraSelection on, the shared CameraSelectionState flag is reset and a refinement
 * broadcast is attached. parseResult then reads and clears that flag into wasCameraSelected.
 */
package unnamed

import android.app.Activity.RESULT_OK
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import com.pelvevan.app.screens.auth.verification.IdFileChooserRefinementReceiver

class DocumentOrCameraContract(
    private val trackCameraSelection: Boolean = false,
) : ActivityResultContract<Uri, Uri?>() {
    private lateinit var cameraOutputFileUri: Uri

    var wasCameraSelected = false
        private set

    override fun createIntent(context: Context, input: Uri): Intent {
        cameraOutputFileUri = input
        wasCameraSelected = false

        val intentFileChooser = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            putExtra(
                Intent.EXTRA_MIME_TYPES,
                arrayOf(
                    "application/pdf",
                    "image/jpg",
                    "image/jpeg",
                    "image/png"
                )
            )
            // The wildcard type lets the document picker open at all, and EXTRA_MIME_TYPES narrows
            // it to the four listed types.
            type = "*/*"
        }
        val intentCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, input)
        }
        val intentBase = Intent.createChooser(
            intentFileChooser,
            AppStrings.getAppString(context, "select_from")
        )

        if (trackCameraSelection) {
            CameraSelectionState.cameraSelected.set(false)

            val refinementIntent = Intent(
                context,
                IdFileChooserRefinementReceiver::class.java
            )

            val pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                refinementIntent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            intentBase.putExtra(Intent.EXTRA_CHOOSER_REFINEMENT_INTENT_SENDER, pendingIntent.intentSender)
        }

        intentBase.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(intentCamera))

        return intentBase
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        wasCameraSelected = if (trackCameraSelection) {
            CameraSelectionState.cameraSelected.getAndSet(false)
        } else {
            false
        }

        return if (resultCode == RESULT_OK) {
            // An OK result with no data is taken as a camera capture written to
            // cameraOutputFileUri, when this instance has one.
            intent?.data ?: if (::cameraOutputFileUri.isInitialized) cameraOutputFileUri else null
        } else {
            null
        }
    }
}
