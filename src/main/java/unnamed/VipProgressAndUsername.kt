/*
 * The top of the signed-in main menu: the player's login; a tap opens the VIP club. The VIP
 * progress itself is drawn by the VIP club's job once VipProgress carries it.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun VipProgressAndUsername(
    vip: Vip?,
    login: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Text(
            text = login,
            modifier = Modifier.setTagAndId("login_name"),
            style = AppTheme.typography.titleLarge,
            color = AppTheme.colors.fgPrimary,
        )
    }
}
