/*
 * Whether the app holds a runtime permission.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionStatusProvider(private val context: Context) {
    /**
     * True only for PERMISSION_GRANTED, checked against the context given at construction; a
     * denied permission and a permission name the app does not declare both give false.
     */
    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
