/*
 * Whether the user picked the camera in the document chooser: IdFileChooserRefinementReceiver sets
 * it, DocumentOrCameraContract reads and clears it when the chooser's result comes back.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

object CameraSelectionState {
    val cameraSelected = AtomicBoolean(false)
}
