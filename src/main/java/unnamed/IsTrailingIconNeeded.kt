/*
 * Whether an input field gets a trailing slot at all: when trailing icons are shown and there is
 * something to put there (trailing content or an icon resource other than -1), or when the field
 * is invalid.
 */
package unnamed

import androidx.compose.runtime.Composable

fun isTrailingIconNeeded(
    trailingIconRes: Int?,
    trailingContent: (@Composable () -> Unit)?,
    validation: FieldValidationResult,
    showTrailingIcon: Boolean = true,
): Boolean =
    showTrailingIcon &&
        (trailingContent != null || (trailingIconRes ?: -1) != -1 || validation is FieldValidationResult.Invalid)
