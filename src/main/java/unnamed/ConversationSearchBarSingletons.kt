/*
 * Keeps reusable composable lambdas as singleton values: two icons tinted with the search theme's
 * icon color, and previews of the conversation search bar, bare or in a Surface.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

internal object ConversationSearchBarSingletons {
    val searchIconComposable: @Composable () -> Unit = @Composable {
        // A null description marks this icon as decorative for accessibility.
        Icon(
            painter = painterResource(R.drawable.intercom_gif_search_icon),
            contentDescription = null,
            tint = SearchTheme.colors.icon.default,
        )
    }
    val closeIconComposable: @Composable () -> Unit = @Composable {
        // This one has a localized label for screen readers.
        Icon(
            painter = painterResource(R.drawable.intercom_ic_close),
            contentDescription = stringResource(R.string.intercom_close),
            tint = SearchTheme.colors.icon.default,
        )
    }

    val conversationSearchBarPreview: @Composable () -> Unit = @Composable {
        ConversationSearchBar(
            "cat",
            2,
            5,
            {},
            {},
            {},
            {},
        )
    }

    val surfacePreview: @Composable () -> Unit = @Composable {
        // Reads the preview property above, which must be initialized first.
        Surface(
            content = conversationSearchBarPreview,
        )
    }
}
