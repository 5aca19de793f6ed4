/*
 * Gives the device id that logins send as their device fingerprint: the Android id of this device
 * (an empty string when the system has none).
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

class DeviceInfoProvider(private val context: Context) {
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
