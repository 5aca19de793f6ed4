/*
 * Tags a composable so tests and tools find it by name: the tag is its test tag, and it is
 * exposed as the view's resource id.
 */
package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.setTagAndId(tag: String): Modifier = semantics { testTagsAsResourceId = true }.testTag(tag)
