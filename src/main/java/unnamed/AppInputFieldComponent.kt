/*
 * Renders a themed text input with optional leading and trailing icons, a length limit and a
 * validation message shown beneath it. One composable builds the shared pieces (border, colors,
 * label, placeholder, icons and a length-limited change callback) and passes them to a Material
 * TextField, or, when isError is set, to a BasicTextField drawn through
 * TextFieldDefaults.DecorationBox. A single MutableInteractionSource is given to the text field
 * and also read for focus, so focus changes the border color. The validation result, not isError,
 * decides the error colors, the red border and the message text, and getColorsForStyle maps each
 * InputFieldStyle to its TextFieldColors.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp

/**
 * Used for every indicator color so the Material underline is never drawn and only the border
 * modifier outlines the field.
 */
val transparentColor = Color.Transparent

/**
 * The caller owns the text: value is shown as given and edits come back only through
 * onValueChange, so the field changes only when the caller passes a new value. An icon resource of
 * -1 means no icon, and a maxLength of -1 means no limit.
 */
@Composable
fun AppInputFieldComponent(
    modifier: Modifier = Modifier,
    label: String = "",
    placeholder: String = "",
    value: String = "",
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    maxLength: Int = -1,
    textStyle: TextStyle? = null,
    leadingIconRes: Int = -1,
    color: Color = Color.Unspecified,
    trailingIconRes: Int = -1,
    trailingIconEnabled: Boolean,
    validation: FieldValidationResult = FieldValidationResult.Valid,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIconColor: Color = Color.Unspecified,
    style: InputFieldStyle = InputFieldStyle.DEFAULT,
    trailingContent: (@Composable () -> Unit)? = null,
    onTrailingClick: (() -> Unit)? = null,
    onValueChange: (String) -> Unit,
    singleLine: Boolean = false,
    showTrailingIcon: Boolean = true,
    leadingIconTinted: Boolean = false,
    shape: Shape = AppTheme.shapes.large,
    contentType: ContentType? = null,
    iconSize: Dp = AppTheme.dimension.iconMedium,
) {
    // Applied as alpha to the whole Column, so a disabled field draws the label, field and message
    // at 38% opacity.
    val colorValue = if (enabled) 1f else 0.38f

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.alpha(colorValue)
    ) {
        // Remembered so the same source survives recomposition; the text field reports focus into
        // it and isFocused reads it back for the border.
        val interaction = remember { MutableInteractionSource() }
        val isFocused by interaction.collectIsFocusedAsState()

        // The caller's modifier goes on the Column, so the text field gets its own chain holding
        // only the content type and whatever setTagAndId adds from modifier.findTagCarrier().
        val contentTypeModifier = contentType?.let { Modifier.semantics { this.contentType = it } } ?: Modifier
        val taggedModifier = Modifier.then(contentTypeModifier).setTagAndId(modifier.findTagCarrier())

        // Both styles fill the width and draw a border in the given shape; only DEFAULT changes
        // its border color with state.
        val borderModifier = when (style) {
            InputFieldStyle.DEFAULT -> Modifier
                .fillMaxWidth()
                .border(
                    width = AppTheme.dimension.borderSizeSM,
                    color = when {
                        // Invalid validation is checked before focus, so a focused field with an
                        // error keeps the error border.
                        validation is FieldValidationResult.Invalid -> AppTheme.colors.error
                        isFocused -> AppTheme.colors.outlineActive
                        else -> AppTheme.colors.outlineDefault
                    },
                    shape = shape
                )

            // TEXT_ONLY ignores focus and validation and always uses bgActionDefault for the
            // border, the same color as its container.
            InputFieldStyle.TEXT_ONLY -> Modifier
                .fillMaxWidth()
                .border(
                    width = AppTheme.dimension.borderSizeSM,
                    color = AppTheme.colors.bgActionDefault,
                    shape = shape
                )
        }

        val textFieldModifier = taggedModifier.then(borderModifier)

        // A caller style is used as is; otherwise bodyLarge is used with any text decoration
        // removed.
        val resolvedTextStyle = textStyle
            ?: AppTheme.typography.bodyLarge.copy(textDecoration = TextDecoration.None)

        val colors = getColorsForStyle(style, colorValue)

        // With an empty placeholder the label text is shown instead; with label "Email" and no
        // placeholder, an empty field shows "Email" as placeholder and, once "a" is typed, "Email"
        // moves into the label slot.
        val placeholderContent: @Composable () -> Unit = {
            Text(text = placeholder.ifEmpty { label })
        }

        // The floating label only appears once something has been typed
        val labelContent: (@Composable () -> Unit)? =
            if (!label.isBlank() && value.isNotEmpty()) {
                { Text(text = label) }
            } else {
                null
            }

        // An edit that would pass maxLength is dropped whole, not cut: with maxLength 5 and value
        // "abcde", typing "f" gives "abcdef", onValueChange is not called and the field keeps
        // "abcde". Remembered on both keys so a new callback or limit rebuilds the lambda.
        val limitedOnValueChange: (String) -> Unit = remember(onValueChange, maxLength) {
            { text -> if (maxLength == -1 || text.length <= maxLength) onValueChange(text) }
        }

        val leadingIcon: (@Composable () -> Unit)? =
            if (leadingIconRes != -1) {
                {
                    // The Column alpha is also applied, so a disabled icon shows at 0.38 times
                    // 0.38, about 14% opacity; the tint is used only when leadingIconTinted is
                    // set.
                    Icon(
                        painter = painterResource(leadingIconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .size(iconSize)
                            .alpha(colorValue),
                        tint = if (leadingIconTinted) color else Color.Unspecified,
                    )
                }
            } else {
                null
            }

        // isTrailingIconNeeded decides whether the slot exists at all; inside it, trailingContent
        // wins over trailingIconRes.
        val trailingIcon: (@Composable () -> Unit)? =
            if (isTrailingIconNeeded(trailingIconRes, trailingContent, validation, showTrailingIcon)) {
                {
                    if (trailingContent != null) {
                        trailingContent()
                    } else if (trailingIconRes != -1) {
                        // The icon is clickable only when trailingIconEnabled is true and
                        // onTrailingClick is set, and it is tinted with the error color while
                        // validation is Invalid.
                        Icon(
                            painter = painterResource(trailingIconRes),
                            contentDescription = null,
                            modifier = Modifier.clickable(
                                enabled = trailingIconEnabled && onTrailingClick != null
                            ) {
                                onTrailingClick?.invoke()
                            },
                            tint = if (validation is FieldValidationResult.Invalid) {
                                AppTheme.colors.error
                            } else {
                                trailingIconColor
                            },
                        )
                    }
                }
            } else {
                null
            }

        // isError only chooses between the two layouts; the error state passed to both is taken
        // from validation.
        if (isError) {
            // Compact layout: a BasicTextField drawn through the text field decoration box
            val errorMessage = (validation as? FieldValidationResult.Invalid)?.let {
                getAppString(it.message.ifBlank { "error" })
            }

            // BasicTextField draws text in its textStyle color, so an unspecified style color is
            // replaced with fgPrimary here, and the minimum height is the compact one. The same
            // interaction source goes to the field and the DecorationBox so the label and colors
            // react to focus.
            BasicTextField(
                value = value,
                onValueChange = limitedOnValueChange,
                modifier = textFieldModifier
                    .defaultMinSize(minHeight = AppTheme.dimension.inputMinHeightCompact)
                    .semantics {
                        // Sets the semantics error only when there is a message, so accessibility
                        // services announce the invalid state.
                        if (errorMessage != null) error(errorMessage)
                    },
                enabled = enabled,
                readOnly = readOnly,
                textStyle = resolvedTextStyle.copy(
                    color = resolvedTextStyle.color.takeOrElse { AppTheme.colors.fgPrimary }
                ),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interaction,
                cursorBrush = SolidColor(AppTheme.colors.primary),
                decorationBox = { innerTextField ->
                    TextFieldDefaults.DecorationBox(
                        value = value,
                        innerTextField = innerTextField,
                        enabled = enabled,
                        singleLine = singleLine,
                        visualTransformation = visualTransformation,
                        interactionSource = interaction,
                        isError = validation is FieldValidationResult.Invalid,
                        label = labelContent,
                        placeholder = placeholderContent,
                        leadingIcon = leadingIcon,
                        trailingIcon = trailingIcon,
                        shape = shape,
                        colors = colors,
                    )
                }
            )
        } else {
            // The standard layout passes the same label, placeholder, icons, colors and shared
            // interaction source straight to TextField.
            TextField(
                value = value,
                onValueChange = limitedOnValueChange,
                modifier = textFieldModifier,
                enabled = enabled,
                readOnly = readOnly,
                textStyle = resolvedTextStyle,
                label = labelContent,
                placeholder = placeholderContent,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                isError = validation is FieldValidationResult.Invalid,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                interactionSource = interaction,
                shape = shape,
                colors = colors,
            )
        }

        // The message is shown only when validation is Invalid and its message is not blank, after
        // a micro-spacing gap and inset by the same amount.
        if (validation is FieldValidationResult.Invalid &&
            !validation.message.isBlank()
        ) {
            Spacer(Modifier.height(AppTheme.spacing.micro))
            Text(
                text = getAppString(validation.message),
                modifier = Modifier.padding(
                    start = AppTheme.spacing.micro
                ),
                color = AppTheme.colors.error,
                style = AppTheme.typography.bodySmall
            )
        }
    }
}

/**
 * The alpha argument affects only DEFAULT's error container color; every indicator color is
 * transparent so the border modifier is the only outline.
 */
@Composable
private inline fun getColorsForStyle(style: InputFieldStyle, alpha: Float): TextFieldColors =
    when (style) {
        // DEFAULT keeps text, label and container colors the same in every state, so a disabled
        // field is dimmed only by the Column alpha.
        InputFieldStyle.DEFAULT -> TextFieldDefaults.colors(
            focusedTextColor = AppTheme.colors.fgPrimary,
            unfocusedTextColor = AppTheme.colors.fgPrimary,
            disabledTextColor = AppTheme.colors.fgPrimary,
            focusedContainerColor = AppTheme.colors.bgInputDefault,
            unfocusedContainerColor = AppTheme.colors.bgInputDefault,
            disabledContainerColor = AppTheme.colors.bgInputDefault,
            focusedLabelColor = AppTheme.colors.fgSecondary,
            unfocusedLabelColor = AppTheme.colors.fgSecondary,
            disabledLabelColor = AppTheme.colors.fgSecondary,
            focusedPlaceholderColor = AppTheme.colors.onSurfaceVariant,
            unfocusedPlaceholderColor = AppTheme.colors.onSurfaceVariant,
            disabledPlaceholderColor = AppTheme.colors.fgSecondary,
            errorTextColor = AppTheme.colors.fgPrimary,
            errorContainerColor = AppTheme.colors.bgInputDefault.copy(alpha = alpha),
            cursorColor = AppTheme.colors.primary,
            errorLabelColor = AppTheme.colors.error,
            errorPlaceholderColor = AppTheme.colors.fgSecondary,
            errorCursorColor = AppTheme.colors.primary,
            focusedIndicatorColor = transparentColor,
            unfocusedIndicatorColor = transparentColor,
            disabledIndicatorColor = transparentColor,
            errorIndicatorColor = transparentColor,
        )

        // TEXT_ONLY dims disabled text, label and placeholder to 38% on their own, on top of the
        // Column alpha, and colors the focused and unfocused label differently.
        InputFieldStyle.TEXT_ONLY -> TextFieldDefaults.colors(
            focusedTextColor = AppTheme.colors.fgPrimary,
            unfocusedTextColor = AppTheme.colors.fgPrimary,
            disabledTextColor = AppTheme.colors.onSurfaceVariant.copy(alpha = 0.38f),
            errorTextColor = AppTheme.colors.fgPrimary,
            focusedContainerColor = AppTheme.colors.bgActionDefault,
            unfocusedContainerColor = AppTheme.colors.bgActionDefault,
            disabledContainerColor = AppTheme.colors.bgActionDefault,
            errorContainerColor = AppTheme.colors.bgActionDefault,
            cursorColor = AppTheme.colors.primary,
            focusedLabelColor = AppTheme.colors.secondary,
            errorLabelColor = AppTheme.colors.error,
            disabledLabelColor = AppTheme.colors.onSurfaceVariant.copy(alpha = 0.38f),
            unfocusedLabelColor = AppTheme.colors.onSurface,
            focusedPlaceholderColor = AppTheme.colors.fgSecondary,
            unfocusedPlaceholderColor = AppTheme.colors.fgSecondary,
            errorPlaceholderColor = AppTheme.colors.fgSecondary,
            disabledPlaceholderColor = AppTheme.colors.surfaceVariant.copy(alpha = 0.38f),
            errorCursorColor = AppTheme.colors.primary,
            focusedIndicatorColor = transparentColor,
            unfocusedIndicatorColor = transparentColor,
            disabledIndicatorColor = transparentColor,
            errorIndicatorColor = transparentColor,
        )
    }

/**
 * Picks both the border rule in AppInputFieldComponent and the color set in getColorsForStyle.
 */
enum class InputFieldStyle {
    DEFAULT,
    TEXT_ONLY
}
