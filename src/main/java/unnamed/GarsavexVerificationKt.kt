/*
 * Lays out a prompt screen with a top spacer as tall as the navigation bar, a headline and body
 * text read from app string resources, and a verify button above a logout button. A weighted
 * spacer pushes the buttons to the bottom. GarsavexVerificationUI passes the VerificationActions
 * click handlers down through ActionButtons. ActionButtons stacks the two buttons with the theme's
 * medium spacing.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LogoutButton(onClick: () -> Unit, modifier: Modifier) {
    SecondaryButtonComponent(modifier = modifier, text = getAppString("logout"), onClick = onClick)
}

@Composable
fun GarsavexVerificationUI(verificationActions: VerificationActions, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.height(AppTheme.dimension.navigationTopBarHeight))
        Title(modifier = Modifier.fillMaxWidth())
        Subtitle(modifier = Modifier.fillMaxWidth())
        // A weight of 1 takes all the height left over in the column, so the buttons are placed at
        // its bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        // Method references bind the given actions object, so each click calls onVerifyClicked or
        // onLogoutClicked on that instance.
        ActionButtons(modifier = Modifier.fillMaxWidth(), onVerifyClick = verificationActions::onVerifyClicked, onLogoutClick = verificationActions::onLogoutClicked)
    }
}

@Composable
fun VerifyButton(onClick: () -> Unit, modifier: Modifier) {
    PrimaryButtonComponent(modifier = modifier, text = getAppString("verify_account"), onClick = onClick)
}

@Composable
fun ActionButtons(modifier: Modifier, onVerifyClick: () -> Unit, onLogoutClick: () -> Unit) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium), horizontalAlignment = Alignment.Start) {
        // The caller's modifier is chained onto each button as well as the column, so anything it
        // carries is applied to the column and again to each button.
        VerifyButton(onClick = onVerifyClick, modifier = modifier.fillMaxWidth())
        LogoutButton(onClick = onLogoutClick, modifier = modifier.fillMaxWidth())
    }
}

@Composable
fun Subtitle(modifier: Modifier) {
    Text(text = getAppString("not_verified_30_days_desc"), modifier = modifier, style = AppTheme.typography.bodyMedium)
}

@Composable
fun Title(modifier: Modifier) {
    Text(text = getAppString("not_verified_30_days_title"), modifier = modifier, style = AppTheme.typography.headlineMedium)
}
