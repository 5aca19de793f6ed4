/*
 * Receives the document chooser's refinement broadcast (DocumentOrCameraContract with
 * trackCameraSelection): notes whether the camera was chosen (CameraSelectionState) and hands the
 * chosen intent back to the chooser unchanged.
 */
package com.pelvevan.app.screens.auth.verification

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.ResultReceiver
import android.provider.MediaStore
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import unnamed.CameraSelectionState

class IdFileChooserRefinementReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val chosen = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_INTENT, Intent::class.java)
        CameraSelectionState.cameraSelected.set(chosen?.action == MediaStore.ACTION_IMAGE_CAPTURE)
        IntentCompat.getParcelableExtra(intent, Intent.EXTRA_RESULT_RECEIVER, ResultReceiver::class.java)
            ?.send(Activity.RESULT_OK, bundleOf(Intent.EXTRA_INTENT to chosen))
    }
}
