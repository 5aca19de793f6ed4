/*
 * Style values for the lobby footer; no screen in the tree reads a member of it yet, so it only holds
 * the place that AppTheme.footerStyle gives it.
 */
package unnamed

import androidx.compose.runtime.Immutable

@Immutable
class FooterStyle
