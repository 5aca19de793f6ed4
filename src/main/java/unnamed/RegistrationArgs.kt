/*
 * The arguments of DynamicRegistrationFragment: whether it was opened to take a registration
 * back from a deep link (then it waits for the link instead of starting a registration).
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf

data class RegistrationArgs(val openFromDeeplink: Boolean = false) {
    fun toBundle(): Bundle = bundleOf("openFromDeeplink" to openFromDeeplink)

    companion object {
        fun fromBundle(bundle: Bundle?): RegistrationArgs =
            RegistrationArgs(bundle?.getBoolean("openFromDeeplink", false) ?: false)
    }
}
