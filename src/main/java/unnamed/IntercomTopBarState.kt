/*
 * Immutable top-bar settings; every field defaults to null, so callers set only the ones they
 * need.
 */
package unnamed

import androidx.compose.ui.graphics.Color

internal data class IntercomTopBarState(
    val navIcon: Int? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val backgroundColor: Color? = null,
    val contentColor: Color? = null,
    val subTitleColor: Color? = null
)
