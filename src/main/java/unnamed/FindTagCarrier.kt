/*
 * The test tag a modifier chain carries (set through setTagAndId or testTag), so a component can
 * move it onto the inner view that tests should find; empty when the chain has none.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectableValue

fun Modifier.findTagCarrier(): String = foldIn("") { tag, element ->
    if (tag.isEmpty() && element is InspectableValue && element.nameFallback == "testTag") {
        element.inspectableElements.firstOrNull()?.value as? String ?: element.valueOverride as? String ?: ""
    } else {
        tag
    }
}
