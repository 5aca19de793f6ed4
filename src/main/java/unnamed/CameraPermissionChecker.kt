/*
 * Reports whether the CAMERA permission is granted, asking the injected status provider.
 */
package unnamed

import android.Manifest

class CameraPermissionChecker(private val permissionStatusProvider: PermissionStatusProvider) {
    fun execute(): Boolean = permissionStatusProvider.isGranted(Manifest.permission.CAMERA)
}
