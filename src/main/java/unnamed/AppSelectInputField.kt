/*
 * Renders a labelled dropdown field that lets the user pick one of a list of generic items, and
 * can optionally accept a value that is not in the list. The caller owns the selection: it passes
 * the chosen item's value string back in as selectedValue, and the field finds the matching item
 * with itemValue and shows it through itemLabel. Whether the menu is open is kept in a local
 * remembered flag. The anchor and the chevron toggle that flag, and a pick or a dismissal clears
 * it. A validation error adds a border, tints the chevron and prints a message below the field.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.pelvevan.app.R.drawable

/**
 * The opt-in is needed because ExposedDropdownMenuBox and menuAnchor are experimental Material 3
 * APIs. Items should give distinct itemValue results, because the lookup takes the first match.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> AppSelectInputFieldComponent(
    modifier: Modifier = Modifier,
    label: String = "",
    placeholder: String? = "",
    selectedValue: String = "",
    enabled: Boolean = true,
    readOnly: Boolean = false,
    validationResult: FieldValidationResult = FieldValidationResult.Valid,
    errorKey: String,
    supportingText: String,
    showLabel: Boolean = true,
    allowCustom: Boolean = false,
    items: List<T>,
    onValueChange: (key: String?, value: T?, custom: Boolean) -> Unit,
    itemValue: @Composable (T) -> (String),
    itemLabel: @Composable (T) -> (String),
    isRequired: Boolean,
    textStyle: TextStyle? = null,
) {
    val appShape = AppTheme.shapes.medium
    // The flag is held in remember, so the open state survives recomposition but resets when the
    // field leaves the composition. The menu reads only this flag.
    val expanded = remember { mutableStateOf(false) }

    // An empty selectedValue means no selection and skips the search. Example: if itemValue gives
    // "a" and "b" and selectedValue is "b", the second item is chosen; with "c" nothing matches,
    // so selectedItem is null and the placeholder shows.
    val selectedItem = if (selectedValue.isNotEmpty()) items.firstOrNull { itemValue(it) == selectedValue } else null
    val isError = validationResult is FieldValidationResult.Invalid
    // A null message here later falls back to the generic invalid-field text built from errorKey.
    val errorMessage = if (isError) validationResult.message else null

    // A disabled field is drawn at 0.38 opacity, which fades all of its content, the error text
    // included.
    Column(
        modifier = modifier.then(Modifier.alpha(if (enabled) 1f else 0.38f)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The box's own expanded argument is fixed at false. What the menu shows follows the
            // local flag, which onExpandedChange flips only when the field is enabled and not
            // readOnly.
            ExposedDropdownMenuBox(
                modifier = Modifier.fillMaxWidth(),
                expanded = false,
                onExpandedChange = {
                    if (enabled && !readOnly) {
                        expanded.value = !expanded.value
                    }
                },
                content = {
                    var validationModifier: Modifier = Modifier
                    if (validationResult is FieldValidationResult.Invalid) {
                        // A 2 dp border in the error colour stands in for the indicator line,
                        // whose error colour is set to transparent below.
                        validationModifier = Modifier
                            .border(
                                2.dp,
                                AppTheme.colors.error,
                                appShape
                            )
                    }
                    TextField(
                        label = if (showLabel) {
                            {
                                Text(
                                    text = label,
                                    style = LocalTextStyle.current.copy(
                                        color = LocalContentColor.current.copy(alpha = .6f)
                                    )
                                )
                            }
                        } else {
                            // When showLabel is false, a null label slot means TextField draws no
                            // label.
                            null
                        },
                        placeholder = {
                            if (selectedItem == null) {
                                // Shown only while no item matches. A null placeholder falls back
                                // to the label, while the default empty string shows blank text.
                                Text(
                                    text = placeholder ?: label,
                                    style = LocalTextStyle.current.copy(
                                        color = LocalContentColor.current.copy(alpha = .6f)
                                    )
                                )
                            }
                        },
                        value = if (selectedItem != null) itemLabel(selectedItem) else if (allowCustom) selectedValue ?: "" else "",
                        onValueChange = {
                            if (allowCustom) {
                                // Only fields that allow custom input report edits, and they pass
                                // errorKey with a null item and custom set to true. A field
                                // without allowCustom is always readOnly, so it takes no typing.
                                onValueChange(errorKey, null, true)
                            }
                        },
                        trailingIcon = {
                            IconButton(
                                onClick = {
                                    if (enabled && !readOnly) {
                                        // The chevron toggles the same flag as the box, under the
                                        // same enabled and readOnly guard, so a locked field never
                                        // opens its menu.
                                        expanded.value = !expanded.value
                                    }
                                }
                            ) {
                                // Tinted with the error colour when validation fails, to match the
                                // border.
                                Icon(
                                    painter = painterResource(id = drawable.ic_chevron_down),
                                    tint = if (isError) AppTheme.colors.error else LocalContentColor.current,
                                    modifier = Modifier.size(24.dp),
                                    contentDescription = null
                                )
                            }
                        },
                        textStyle = textStyle ?: LocalTextStyle.current,
                        singleLine = true,
                        enabled = enabled,
                        readOnly = if (!allowCustom) true else readOnly,
                        isError = isError,
                        shape = appShape,
                        modifier = Modifier
                            .menuAnchor()
                            .fillMaxWidth()
                            .then(validationModifier),
                        colors = TextFieldDefaults.colors(
                            cursorColor = AppTheme.colors.onPrimary,
                            focusedIndicatorColor = AppTheme.colors.onPrimary,
                            unfocusedIndicatorColor = transparentColor,
                            disabledIndicatorColor = transparentColor,
                            errorIndicatorColor = transparentColor,
                            disabledContainerColor = if (readOnly && allowCustom) AppTheme.colors.background.copy(
                                alpha = .5f
                            ) else transparentColor,
                            errorContainerColor = transparentColor,
                            unfocusedContainerColor = transparentColor,
                            focusedContainerColor = transparentColor
                        )
                    )
                    ExposedDropdownMenu(
                        modifier = Modifier.background(
                            AppTheme.colors.primary.copy(alpha = .98f),
                        ),
                        expanded = expanded.value,
                        onDismissRequest = { expanded.value = false },
                    ) {
                        // A blank first entry lets optional custom fields clear their value: it
                        // reports a null item with custom false and then closes the menu.
                        if (!isRequired && allowCustom) {
                            DropdownMenuItem(
                                text = {
                                    Text(
                                        text = "",
                                        style = LocalTextStyle.current.copy(
                                            color = LocalContentColor.current.copy(alpha = .6f)
                                        )
                                    )
                                },
                                onClick = {
                                    onValueChange(errorKey, null, false)
                                     expanded.value = false
                                }
                            )
                        }
                        // Each pick passes errorKey and the item itself. The field keeps no
                        // selection of its own, so the shown text changes only once the caller
                        // passes a new selectedValue.
                        items.forEach { opt ->
                            DropdownMenuItem(
                                text = {
                                    Text(
                                        text = itemLabel(opt),
                                        style = LocalTextStyle.current.copy(
                                            color = LocalContentColor.current.copy(alpha = .6f)
                                        )
                                    )
                                },
                                onClick = {
                                    onValueChange(errorKey, opt, false)
                                     expanded.value = false
                                }
                            )
                        }

                        // An empty list still gets one "Empty" entry, so the opened menu is not
                        // blank. Clicking it does nothing and leaves the menu open.
                        if (items.isEmpty()){
                            DropdownMenuItem(
                                text = {
                                    Text(
                                        text = "Empty",
                                        style = LocalTextStyle.current.copy(
                                            color = LocalContentColor.current.copy(alpha = .6f)
                                        )
                                    )
                                },
                                onClick = {
                                }
                            )
                        }
                    }
                }
            )
        }

        if (isError) {
            // Uses the error's own message when it is present. Otherwise the
            // validation_common_invalid string is formatted with getAppString(errorKey) as its
            // argument.
            Text(
                text = errorMessage ?: String.format(
                    getAppString("validation_common_invalid"),
                    getAppString(errorKey)
                ),
                style = AppTheme.typography.bodySmall,
                color = AppTheme.colors.error
            )
        }
    }
}
