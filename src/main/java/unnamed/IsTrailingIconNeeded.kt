/*
 * Whether an input field gets a trailing slot: only when it may show one and has something to
 * show there (its own content or an icon resource). The validation result does not add one.
 */
package unnamed

import androidx.compose.runtime.Composable

fun isTrailingIconNeeded(
    trailingIconRes: Int,
    trailingContent: (@Composable () -> Unit)?,
    validation: FieldValidationResult,
    showTrailingIcon: Boolean,
): Boolean = showTrailingIcon && (trailingContent != null || trailingIconRes != -1)
