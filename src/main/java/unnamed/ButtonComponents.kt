/*
 * The app's two button kinds. PrimaryButtonComponent is the main call to action: filled with the
 * active action colour, or, as ButtonType.Text, a bare text button. SecondaryButtonComponent is
 * the lesser choice beside it: outlined by default, or filled with the default action colour as
 * ButtonStyle.Filled. ButtonSize picks the minimum height from AppTheme.dimension.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

/**
 * Small, Medium and Large map to the buttonMinHeightSM, MD and LG dimensions; Small also switches
 * the label to labelMedium.
 */
enum class ButtonSize { Small, Medium, Large }

/**
 * Used only by PrimaryButtonComponent.
 */
enum class ButtonType { Filled, Text }

/**
 * Used only by SecondaryButtonComponent.
 */
enum class ButtonStyle { Filled, Outlined }

/**
 * Composable because it reads AppTheme.dimension, so it can only be called during composition.
 */
@Composable
private fun ButtonSize.minHeight(): Dp = when (this) {
    ButtonSize.Small -> AppTheme.dimension.buttonMinHeightSM
    ButtonSize.Medium -> AppTheme.dimension.buttonMinHeightMD
    ButtonSize.Large -> AppTheme.dimension.buttonMinHeightLG
}

/**
 * Centres the text; the colour is always picked by the caller from its enabled state.
 */
@Composable
private fun ButtonLabel(text: String, color: Color, size: ButtonSize) {
    Text(
        text = text,
        color = color,
        style = if (size == ButtonSize.Small) AppTheme.typography.labelMedium else AppTheme.typography.labelLarge,
        textAlign = TextAlign.Center,
    )
}

/**
 * Defaults to a Large filled button; textColor left as Unspecified means the theme colour is used.
 */
@Composable
fun PrimaryButtonComponent(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    size: ButtonSize = ButtonSize.Large,
    type: ButtonType = ButtonType.Filled,
    textColor: Color = Color.Unspecified,
    onClick: () -> Unit,
) {
    val colors = AppTheme.colors
    // defaultMinSize raises the height only where the incoming constraints set no minimum, so a
    // caller's explicit height still wins.
    val sizedModifier = modifier.defaultMinSize(minHeight = size.minHeight())
    when (type) {
        ButtonType.Filled -> Button(
            onClick = onClick,
            modifier = sizedModifier,
            enabled = enabled,
            shape = AppTheme.shapes.full,
            colors = ButtonDefaults.buttonColors(
                containerColor = colors.bgActionActive,
                contentColor = colors.fgOnActionActive,
                disabledContainerColor = colors.bgActionDefault,
                disabledContentColor = colors.fgDisabled,
            ),
        ) {
            // takeOrElse falls back to fgOnActionActive only when textColor is Unspecified. A
            // disabled button always uses fgDisabled: with textColor red and enabled false, the
            // label is fgDisabled.
            ButtonLabel(text, if (enabled) textColor.takeOrElse { colors.fgOnActionActive } else colors.fgDisabled, size)
        }

        // No container colours are passed, so TextButton keeps its Material defaults. Only the
        // label colour is themed, with fgPrimary as its fallback.
        ButtonType.Text -> TextButton(
            onClick = onClick,
            modifier = sizedModifier,
            enabled = enabled,
            shape = AppTheme.shapes.full,
        ) {
            ButtonLabel(text, if (enabled) textColor.takeOrElse { colors.fgPrimary } else colors.fgDisabled, size)
        }
    }
}

/**
 * Takes no textColor: the label is fgPrimary when enabled and fgDisabled otherwise, in both
 * styles.
 */
@Composable
fun SecondaryButtonComponent(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    size: ButtonSize = ButtonSize.Large,
    style: ButtonStyle = ButtonStyle.Outlined,
    onClick: () -> Unit,
) {
    val colors = AppTheme.colors
    val sizedModifier = modifier.defaultMinSize(minHeight = size.minHeight())
    val textColor = if (enabled) colors.fgPrimary else colors.fgDisabled
    when (style) {
        // The container is bgActionDefault whether enabled or not, so only the label colour shows
        // the disabled state.
        ButtonStyle.Filled -> Button(
            onClick = onClick,
            modifier = sizedModifier,
            enabled = enabled,
            shape = AppTheme.shapes.full,
            colors = ButtonDefaults.buttonColors(
                containerColor = colors.bgActionDefault,
                contentColor = colors.fgPrimary,
                disabledContainerColor = colors.bgActionDefault,
                disabledContentColor = colors.fgDisabled,
            ),
        ) {
            ButtonLabel(text, textColor, size)
        }

        // The border is borderSizeSM wide and switches between outlineDefault and outlineDisabled
        // with enabled.
        ButtonStyle.Outlined -> OutlinedButton(
            onClick = onClick,
            modifier = sizedModifier,
            enabled = enabled,
            shape = AppTheme.shapes.full,
            border = BorderStroke(
                AppTheme.dimension.borderSizeSM,
                if (enabled) colors.outlineDefault else colors.outlineDisabled,
            ),
        ) {
            ButtonLabel(text, textColor, size)
        }
    }
}
