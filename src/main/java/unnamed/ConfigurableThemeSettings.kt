/*
 * Builds the theme colors from the customization model in sdkConfig, falling back to the default
 * theme colors when there is none. Light or dark mode comes from ThemeManager's mode, and SYSTEM
 * defers to the device dark-theme setting. ColorSelector resolves each light/dark color pair,
 * which is then converted to a Compose color. The resulting colors wrap content in the theme
 * composable.
 */
package unnamed

import androidx.compose.runtime.Composable
import io.intercom.android.sdk.models.CustomizationModel

public var finTableBlocksEnabled: Boolean = false

@Composable
public fun ConfigurableIntercomTheme(
    sdkConfig: SdkConfig,
    content: @Composable () -> Unit
) {
    // A null configModules makes model null, which selects the default colors.
    val model: CustomizationModel? = sdkConfig.configModules?.customization
    val colors: IntercomColors = if (model == null) {
        IntercomTheme.colors
    } else {
        val isLightTheme = when (ThemeManager.getCurrentThemeMode()) {
            ThemeMode.LIGHT -> true
            ThemeMode.SYSTEM -> !isSystemInDarkTheme()
            ThemeMode.DARK -> false
        }
        val backgroundColor = ColorSelector.selectColorForThemeCompose(
            model.action.backgroundColor,
            model.action.backgroundColorDark
        ).toComposeColor()

        val foregroundColor = ColorSelector.selectColorForThemeCompose(
            model.action.foregroundColor,
            model.action.foregroundColorDark
        ).toComposeColor()

        // Light themes use actionContrastWhite and dark themes use actionContrastDark. When the
        // chosen model is null, the contrast background and foreground fall back to the plain
        // action colors.
        val contrastModel = if (isLightTheme) model.actionContrastWhite else model.actionContrastDark
        val actionContrast = contrastModel?.let {
            ColorSelector.selectColorForThemeCompose(
                it.backgroundColor,
                it.backgroundColorDark
            ).toComposeColor()
        } ?: backgroundColor

        // Header colors come straight from the header model and have no fallback, unlike the
        // contrast pair.
        getIntercomColors(
            action = backgroundColor,
            onAction = foregroundColor,
            actionContrastWhite = actionContrast,
            onActionContrastWhite = contrastModel?.let {
                ColorSelector.selectColorForThemeCompose(
                    it.foregroundColor,
                    it.foregroundColorDark
                ).toComposeColor()
            } ?: foregroundColor,
            header = ColorSelector.selectColorForThemeCompose(
                model.header.backgroundColor,
                model.header.backgroundColorDark
            ).toComposeColor(),
            onHeader = ColorSelector.selectColorForThemeCompose(
                model.header.foregroundColor,
                model.header.foregroundColorDark
            ).toComposeColor(),
            isLightTheme = isLightTheme
        )
    }
    IntercomTheme(
        colors = colors,
        content = content
    )
}
