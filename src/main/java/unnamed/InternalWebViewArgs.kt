/*
 * The arguments of InternalWebViewFragment (read with navArgs): what the web view shows.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.pelvevan.app.screens.common.webview.InternalWebViewData

/**
 * Holds the single InternalWebViewData under KEY, so toBundle and fromBundle round-trip only while
 * both use that same key.
 */
data class InternalWebViewArgs(val internalWebViewData: InternalWebViewData) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable(KEY, internalWebViewData) }

    companion object {
        private const val KEY = "internalWebViewData"

        /**
         * requireNotNull throws IllegalArgumentException when the bundle has no parcelable of that
         * class under KEY, so fromBundle never returns empty arguments.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): InternalWebViewArgs =
            InternalWebViewArgs(requireNotNull(BundleCompat.getParcelable(bundle, KEY, InternalWebViewData::class.java)))
    }
}
