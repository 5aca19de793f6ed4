/*
 * A list's last row that asks for the next page once it is shown, again for each new last element.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect

fun LazyListScope.lastPageObserver(lastElement: Any?, callback: () -> Unit) {
    item(contentType = "lastPageObserver") {
        LaunchedEffect(lastElement) { callback() }
    }
}
