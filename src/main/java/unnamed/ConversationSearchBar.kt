/*
 * Shows a search bar for finding matches in a conversation, with a text field, a match counter,
 * next and previous buttons and a close button. The caller owns the matches: it gets every edit
 * through onQueryChange and passes back currentMatch and totalMatches, while the field's own text
 * and cursor live in local state. When the bar enters composition, one effect waits for window
 * focus, then focuses the field and opens the keyboard. totalMatches alone decides whether the
 * arrows are enabled and how they are tinted.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.R
import kotlinx.coroutines.flow.first

@Composable
internal fun ConversationSearchBar(
    query: String,
    currentMatch: Int,
    totalMatches: Int,
    onQueryChange: (String) -> Unit,
    onNextClick: () -> Unit,
    onPrevClick: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The local state hides the query parameter, and remember has no key, so only the first value
    // is read; later query arguments never reach the field. The cursor starts at the end, so "woa"
    // gives a cursor at 3.
    var query by remember { mutableStateOf(TextFieldValue(query, TextRange(query.length))) }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val windowInfo = LocalWindowInfo.current

    LaunchedEffect(Unit) {
        // Wait until the window has focus before focusing the field and showing the keyboard
        snapshotFlow { windowInfo.isWindowFocused }
            .first { it }

        // This focus reaches the field through the focusRequester modifier below. If there is no
        // keyboard controller, the field is focused but no keyboard is shown.
        focusRequester.requestFocus()
        keyboardController?.show()
    }
    // Uses the same totalMatches > 0 test that enables the arrow buttons, so with zero matches the
    // disabled arrows also look muted.
    val chevronIconColor = if (totalMatches > 0) {
        SearchTheme.colors.icon.default
    } else {
        SearchTheme.colors.text.muted
    }
    Column(
        modifier = modifier
            .background(SearchTheme.colors.background)
            .statusBarsPadding(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 4.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Local state is set before onQueryChange, so the field shows each edit at once. A
            // cursor-only change also calls onQueryChange, with unchanged text. The keyboard
            // action calls onNextClick directly.
            SearchTextField(
                value = query,
                onValueChange = {
                    query = it
                    onQueryChange(it.text)
                },
                placeholder = stringResource(R.string.intercom_search),
                onImeAction = onNextClick,
                modifier = Modifier
                    .weight(1f)
                    .border(
                        width = 1.dp,
                        color = SearchTheme.colors.border.neutral,
                        shape = SearchTheme.shapes.small,
                    )
                    .focusRequester(focusRequester),
                trailing = {},
            ) {
                // With currentMatch 5 and totalMatches 30 this shows "5/30". It is hidden from
                // accessibility, so screen readers do not read it.
                val numbers = "$currentMatch/$totalMatches"
                Text(
                    text = numbers,
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .semantics { hideFromAccessibility() },
                    color = SearchTheme.colors.text.muted,
                    style = SearchTheme.typography.type05,
                )
            }
            // Next arrow
            IconButton(
                onClick = onNextClick,
                enabled = totalMatches > 0,
            ) {
                // Uses the same down chevron as the previous button, turned 180 degrees so that
                // "next" points up.
                Icon(
                    painter = painterResource(R.drawable.intercom_ic_chevron_down),
                    contentDescription = stringResource(R.string.intercom_next_match),
                    modifier = Modifier.rotate(180f),
                    tint = chevronIconColor,
                )
            }
            // The unrotated down chevron steps to the previous match.
            IconButton(
                onClick = onPrevClick,
                enabled = totalMatches > 0,
            ) {
                Icon(
                    painter = painterResource(R.drawable.intercom_ic_chevron_down),
                    contentDescription = stringResource(R.string.intercom_previous_match),
                    tint = chevronIconColor,
                )
            }
            // Unlike the arrows, close is always enabled, whatever the match count.
            IconButton(
                onClick = onClose,
            ) {
                Icon(
                    painter = painterResource(R.drawable.intercom_close),
                    contentDescription = "Close",
                    tint = SearchTheme.colors.icon.default,
                )
            }
        }
        // Draws a divider under the row, still inside the background and status bar padding.
        IntercomDivider()
    }
}

/**
 * Preview showing the query "woa" at match 5 of 30, so the arrows render enabled; all callbacks do
 * nothing.
 */
@Preview
@Composable
fun ConversationSearchBarPreview() {
    IntercomTheme {
        ConversationSearchBar(
            query = "woa",
            currentMatch = 5,
            totalMatches = 30,
            onQueryChange = {},
            onNextClick = {},
            onPrevClick = {},
            onClose = {},
        )
    }
}
