/*
 * Style values for the live chat; no screen in the tree reads a member of it yet, so it only holds the
 * place that AppTheme.liveChatStyle gives it.
 */
package unnamed

import androidx.compose.runtime.Immutable

@Immutable
class LiveChatStyle
