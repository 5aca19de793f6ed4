/*
 * The two Compose contents of MainMenuBottomSheet. TopBar shows a back button while the first
 * screen is not showing, the title, and the close button while it is visible. MainMenuSheet is
 * the container of the sheet's screens, tagged with its start destination: the navigation graph
 * (MainMenuNavHost) on the NavHostController that the top bar's composition created, starting at
 * the route StartRoutes gives for the start destination and the session. Its fragments go to the
 * sheet's child FragmentManager and are recorded in the sheet's RouteRegistry; they reach the
 * navigator through requireNavigator, the composable pages get it from here (LocalNavigator).
 */
package com.pelvevan.app.screens.mainmenu

import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import androidx.navigation.NavHostController
import org.koin.compose.koinInject
import unnamed.AppTheme
import unnamed.Drawables
import unnamed.HostedFragmentsState
import unnamed.IsUserAuthorizedUseCase
import unnamed.LocalFragmentManager
import unnamed.LocalHostedFragments
import unnamed.LocalNavigator
import unnamed.MainMenuNavHost
import unnamed.Navigator
import unnamed.StartRoutes

@Composable
fun MainMenuSheet(
    startDestination: MainMenuBottomSheet.StartDestination,
    isWithAnnouncement: Boolean,
    navigator: Navigator,
) {
    val sheet = LocalView.current.findFragment<MainMenuBottomSheet>()
    // The top bar comes first in the sheet's layout, so its composition has made the controller.
    val navController = sheet.navController ?: return
    val isUserAuthorized = koinInject<IsUserAuthorizedUseCase>()
    val startRoute = remember(startDestination) { StartRoutes.startRoute(startDestination, isUserAuthorized.execute()) }
    val hostedFragments = remember(sheet) { HostedFragmentsState(sheet.childFragmentManager, sheet.routeRegistry) }
    CompositionLocalProvider(
        LocalFragmentManager provides sheet.childFragmentManager,
        LocalHostedFragments provides hostedFragments,
        LocalNavigator provides navigator,
    ) {
        MainMenuNavHost(
            navController = navController,
            startRoute = startRoute,
            transitions = sheet.backStackRecorder,
            navigator = navigator,
            modifier = Modifier
                .fillMaxSize()
                .testTag(startDestination.javaClass.simpleName),
        )
    }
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
