/*
 * Models two parcelable update outcomes, below a minimum version or an update available, each
 * carrying a url.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class UpdateStatus : Parcelable {
    @Parcelize
    data class LowerThanMin(override val url: String) : UpdateStatus()
    @Parcelize
    data class UpdateAvailable(override val url: String) : UpdateStatus()
    abstract val url: String
}
