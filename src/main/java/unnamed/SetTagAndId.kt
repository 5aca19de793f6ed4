/*
 * Gives a composable a test tag that UI tests and accessibility tools can find it by (also as its
 * resource id); a null or empty tag leaves the modifier as it is.
 */
package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.setTagAndId(tag: String?): Modifier =
    if (tag.isNullOrEmpty()) this else semantics { testTagsAsResourceId = true }.testTag(tag)
