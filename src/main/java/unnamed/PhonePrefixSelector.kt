/*
 * Shows the chosen phone prefix in a fixed-width row; tapping it opens a lazily built list of
 * prefixes under the text, and picking one closes the list before reporting the choice upward. The
 * expanded flag is the only local state, and the selected prefix itself stays owned by the caller.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

@Composable
fun PhonePrefixSelector(
    prefixes: List<String>,
    selectedPrefix: String?,
    enabled: Boolean = true,
    onPrefixSelected: (String) -> Unit,
) {
    // Dimmed when the selector is disabled
    val contentAlpha = if (enabled) 1f else 0.38f
    val expanded = remember { mutableStateOf(false) }
    // Rebuilt when enabled or prefixes change, so the lambda never reads stale values; a disabled
    // selector or an empty list leaves taps ignored.
    val onClick = remember(enabled, prefixes) {
        { if (enabled && prefixes.isNotEmpty()) expanded.value = true }
    }

    Row(
        modifier = Modifier
            .noRippleClickable(onClick)
            .width(AppTheme.depositStyle.phoneCodeSelectionWidth)
            .alpha(contentAlpha),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Gives the list the row's measured width through maxWidth.
        BoxWithConstraints {
            // A null selection is shown as empty text.
            Text(text = selectedPrefix.orEmpty())
            if (expanded.value) {
                PhonePrefixList(
                    modifier = Modifier.width(maxWidth),
                    prefixes = prefixes,
                    onPrefixSelected = { prefix ->
                        expanded.value = false
                        onPrefixSelected(prefix)
                    },
                )
            }
        }
    }
}

@Composable
fun PhonePrefixList(
    modifier: Modifier,
    prefixes: List<String>,
    onPrefixSelected: (String) -> Unit
) {
    // Keyed on the list and the callback, so the lazy content lambda is recreated only when either
    // of them changes.
    val content: LazyListScope.() -> Unit = remember(prefixes, onPrefixSelected) {
        {
            items(prefixes) { prefix ->
                Text(
                    text = prefix,
                    modifier = Modifier.noRippleClickable { onPrefixSelected(prefix) },
                )
            }
        }
    }

    LazyColumn(
        modifier = modifier,
        content = content,
    )
}
