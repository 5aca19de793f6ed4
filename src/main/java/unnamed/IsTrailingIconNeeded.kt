/*
 * Whether an input field gets a trailing icon slot: when it is to show one and has an icon (a
 * drawable other than -1, or its own content) to put there.
 */
package unnamed

import androidx.compose.runtime.Composable

fun isTrailingIconNeeded(
    trailingIconRes: Int?,
    trailingContent: (@Composable () -> Unit)?,
    validation: FieldValidationResult,
    showTrailingIcon: Boolean = true,
): Boolean = showTrailingIcon && (trailingContent != null || (trailingIconRes != null && trailingIconRes != -1))
