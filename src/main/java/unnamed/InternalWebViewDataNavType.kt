/*
 * How an InternalWebViewData travels in a navigation route: as a Parcelable in the entry's
 * arguments and as its JSON (Gson) in the route string.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavType
import com.google.gson.Gson
import com.pelvevan.app.screens.common.webview.InternalWebViewData

object InternalWebViewDataNavType : NavType<InternalWebViewData>(isNullableAllowed = false) {
    private val gson = Gson()

    override fun put(bundle: Bundle, key: String, value: InternalWebViewData) {
        bundle.putParcelable(key, value)
    }

    override fun get(bundle: Bundle, key: String): InternalWebViewData? =
        BundleCompat.getParcelable(bundle, key, InternalWebViewData::class.java)

    override fun parseValue(value: String): InternalWebViewData = gson.fromJson(value, InternalWebViewData::class.java)

    override fun serializeAsValue(value: InternalWebViewData): String = Uri.encode(gson.toJson(value))
}
