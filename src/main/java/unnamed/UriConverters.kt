/*
 * Converts between Coil and Android URIs by round-tripping their string forms.
 */
package unnamed

import android.net.Uri

internal fun CoilUri.toAndroidUri(): Uri {
    return Uri.parse(toString())
}

internal fun Uri.toCoilUri(): CoilUri {
    return toString().toUri()
}
