/*
 * Marks a composable with a test tag that UI tests and accessibility tools also see as its
 * resource id.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.setTagAndId(tag: String): Modifier = semantics { testTagsAsResourceId = true }.testTag(tag)
