/*
 * Whether this URI's path holds the given piece of path, for example "casino" in
 * /en/casino/game/7.
 */
package unnamed

import android.net.Uri

fun Uri.containsPath(part: String): Boolean = path?.contains(part) == true
