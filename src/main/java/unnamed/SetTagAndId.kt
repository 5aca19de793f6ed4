/*
 * Tags a composable for UI tests and accessibility tools: setTagAndId sets the test tag and
 * exposes it as the view's resource id; findTagCarrier reads back the tag a modifier chain
 * carries, so a component can put its caller's tag on its inner field.
 */
package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/** The tag a modifier chain carries, kept so findTagCarrier can read it back. */
private class TagCarrier(val tag: String) : Modifier.Element

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.setTagAndId(tag: String?): Modifier =
    if (tag == null) this else this.then(TagCarrier(tag)).semantics { testTagsAsResourceId = true }.testTag(tag)

/** The tag of the last setTagAndId in this chain, or null. */
fun Modifier.findTagCarrier(): String? =
    foldIn<String?>(null) { tag, element -> (element as? TagCarrier)?.tag ?: tag }
