/*
 * The two Compose contents of MainMenuBottomSheet. TopBar shows a back button while the first
 * screen is not showing, the title, and the close button while it is visible. MainMenuSheet is
 * the container of the sheet's screens, tagged with its start destination. Waiting for their own
 * jobs: the screens it hosts (main menu pages, promotions, tournaments, wallet, profile,
 * settings, support) and the navigation graph over the routes in unnamed/MainMenuRoutes.kt, so
 * for now the container stays empty and the navigator is not used here.
 */
package com.pelvevan.app.screens.mainmenu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import unnamed.AppTheme
import unnamed.Drawables
import unnamed.Navigator

@Composable
fun MainMenuSheet(
    startDestination: MainMenuBottomSheet.StartDestination,
    isWithAnnouncement: Boolean,
    navigator: Navigator,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag(startDestination.javaClass.simpleName)
    )
}

@Composable
fun TopBar(
    navController: NavHostController,
    viewModel: MainMenuBottomSheetViewModel,
    onClose: () -> Unit,
    onBack: () -> Unit,
) {
    val state by viewModel.topBarState.collectAsState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (!state.isFirstScreen) {
            Icon(
                painter = painterResource(Drawables.ic_menu_right_arrow),
                contentDescription = null,
                tint = AppTheme.colors.iconTint,
                modifier = Modifier
                    .size(24.dp)
                    .rotate(180f)
                    .clickable { onBack() }
                    .testTag("back"),
            )
            Spacer(Modifier.width(8.dp))
        }
        Text(
            text = state.title,
            color = AppTheme.colors.fgPrimary,
            modifier = Modifier.weight(1f),
        )
        if (state.isCloseButtonVisible) {
            Icon(
                painter = painterResource(Drawables.ic_action_close),
                contentDescription = null,
                tint = AppTheme.colors.iconTint,
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onClose() }
                    .testTag("close"),
            )
        }
    }
}
