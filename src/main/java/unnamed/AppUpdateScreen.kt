/*
 * Shows a full-screen app update prompt over a background image stretched to fill the screen.
 * UpdateAppUI chooses the dismiss button's label key from the UpdateStatus variant. It places an
 * InfoCard at the top and two buttons at the bottom, and reports taps to onAction as
 * SplashAction.OpenGooglePlay or SplashAction.NavigateToNext. InfoCard stacks a centred icon, title and
 * description. All text is looked up by key through getUpdateAppString.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

@Composable
fun UpdateAppUI(
    modifier: Modifier = Modifier,
    status: UpdateStatus,
    onAction: (SplashAction) -> Unit
) {
    // The description key is the same for every status; only the dismiss label depends on it.
    val description = "update_app_text"
    // A when used as an expression must be exhaustive, so a new UpdateStatus subtype needs a
    // branch here. Both labels still send the same NavigateToNext action.
    val skipLabel = when (status) {
        is UpdateStatus.LowerThanMin -> "close"
        is UpdateStatus.UpdateAvailable -> "skip"
    }

    // FillBounds stretches the background to the Box's bounds without keeping its aspect ratio.
    Box(
        modifier = modifier
            .paint(
                painter = painterResource(Drawables.page_background),
                contentScale = ContentScale.FillBounds
            )
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
    ) {
        // spacedBy puts a medium gap between children and packs them toward the bottom. The
        // weighted spacer below takes the free height, so the card still sits at the top.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = AppTheme.spacing.extra4Large, bottom = AppTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(
                AppTheme.spacing.medium,
                alignment = Alignment.Bottom
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            InfoCard(
                title = getUpdateAppString("app_update_title"),
                description = getUpdateAppString(description),
                icon = Drawables.ic_app_update
            )

            // Taking all leftover height keeps the card at the top and pushes the buttons to the
            // bottom edge.
            Spacer(modifier = Modifier.weight(1f))

            // Ensures at least this gap plus the medium spacing between card and buttons when
            // height is tight.
            Spacer(modifier = Modifier.height(AppTheme.spacing.extraLarge))
            // Each tap sends the OpenGooglePlay action.
            PrimaryButtonComponent(
                modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.spacing.extraLarge),
                enabled = true,
                text = getUpdateAppString("app_update_button"),
                onClick = { onAction(SplashAction.OpenGooglePlay) }
            )
            // Whether labelled "close" or "skip", this button always dispatches NavigateToNext.
            SecondaryButtonComponent(
                modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.spacing.extraLarge),
                enabled = true,
                text = getUpdateAppString(skipLabel),
                style = ButtonStyle.Filled,
                onClick = { onAction(SplashAction.NavigateToNext) }
            )
            // Adds to the column's medium bottom padding to lift the buttons off the screen edge.
            Spacer(modifier = Modifier.height(AppTheme.spacing.extra2Large))
        }
    }
}

/**
 * The icon is an Int handed straight to IconComponent, for example Drawables.ic_app_update.
 */
@Composable
fun InfoCard(
    title: String,
    description: String,
    icon: Int
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppTheme.spacing.extraLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // This adds to the parent column's extra4Large top padding, so the icon sits well below
        // the top.
        Spacer(modifier = Modifier.height(AppTheme.spacing.extra4Large))

        IconComponent(
            icon = icon,
            size = AppTheme.dimension.iconExtraLarge
        )

        Spacer(modifier = Modifier.height(AppTheme.spacing.extra2Large))

        Text(
            text = title,
            style = AppTheme.typography.headlineMedium,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))

        // The secondary foreground colour sets the description apart from the headline above it.
        Text(
            text = description,
            color = AppTheme.colors.fgSecondary,
            style = AppTheme.typography.bodyLarge,
            textAlign = TextAlign.Center
        )
    }
}
