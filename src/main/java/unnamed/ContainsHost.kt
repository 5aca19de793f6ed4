/*
 * Whether this URL is on the same host as url (case ignored); a string without a host is not.
 */
package unnamed

import android.net.Uri

fun String.containsHost(url: String): Boolean {
    val host = Uri.parse(this).host ?: return false
    return host.equals(Uri.parse(url).host, ignoreCase = true)
}
