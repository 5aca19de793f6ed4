/*
 * The signed-out main menu's login and registration buttons, one above the other.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Both buttons only pass their clicks to the caller's callbacks. Their texts come from
 * getAppString under the keys "login" and "register".
 */
@Composable
fun AuthorizationButtons(
    onLoginClick: () -> Unit,
    onRegisterClick: () -> Unit,
) {
    // The Column sets no width of its own, so fillMaxWidth on each button stretches both to the
    // width the caller allows. AppTheme's medium spacing separates them.
    Column(verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium)) {
        PrimaryButtonComponent(
            modifier = Modifier.fillMaxWidth().setTagAndId("login"),
            text = getAppString("login"),
            onClick = onLoginClick,
        )
        // Registration takes the secondary style and sits below login, which takes the primary
        // one.
        SecondaryButtonComponent(
            modifier = Modifier.fillMaxWidth().setTagAndId("register"),
            text = getAppString("register"),
            onClick = onRegisterClick,
        )
    }
}
