/*
 * Style values for the verification screens; no screen in the tree reads a member of it yet, so it only
 * holds the place that AppTheme.verificationStyle gives it.
 */
package unnamed

import androidx.compose.runtime.Immutable

@Immutable
class VerificationStyle
