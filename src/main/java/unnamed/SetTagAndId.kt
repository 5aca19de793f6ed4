/*
 * Test tags of the app's components: setTagAndId gives a view a tag that UI tests find it by (and,
 * on the view tree, as its resource id) and keeps the tag on the modifier, so a component can read
 * back with findTagCarrier the tag its caller gave it and put it on the inner view that should
 * carry it.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

private class TagCarrier(val tag: String) : Modifier.Element

fun Modifier.setTagAndId(tag: String?): Modifier =
    if (tag == null) this else semantics { testTagsAsResourceId = true }.testTag(tag).then(TagCarrier(tag))

fun Modifier.findTagCarrier(): String? =
    foldIn<String?>(null) { found, element -> found ?: (element as? TagCarrier)?.tag }
