package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The main menu sheet the lobby shows (opened by its menu item, or by another entry point). */
fun LobbyActivity.mainMenuSheet(openMenu: Boolean = false): MainMenuBottomSheet {
    if (openMenu) viewModel.onBottomMenuAction(BottomMenuAction.Navigate(Destination.Menu))
    return awaitValue { supportFragmentManager.findFragmentByTag(MainMenuBottomSheet.FRAGMENT_MANAGER_TAG) as? MainMenuBottomSheet }
}

/** Taps an item of the sheet's menu, signed in or signed out. */
fun MainMenuBottomSheet.tap(button: MainMenuButton) {
    when (val menu = awaitValue { childFragmentManager.fragments.firstOrNull { it.isResumed && (it is MainMenuMainFragment || it is UnauthorizedMainMenuFragment) } }) {
        is MainMenuMainFragment -> menu.getViewModel<MainMenuMainViewModel>().onAction(MainMenuAction.ButtonClicked(button))
        is UnauthorizedMainMenuFragment -> menu.viewModel.onAction(UnauthorizedMainMenuAction.ButtonClicked(button))
    }
}

/** The fragment page of type F that the sheet shows. */
inline fun <reified F : Fragment> MainMenuBottomSheet.page(): F =
    awaitValue { childFragmentManager.fragments.firstOrNull { it is F && it.isResumed } as F? }

/** The view model of type VM of the sheet's current page (a composable page's is its entry's). */
@Suppress("RestrictedApi")
inline fun <reified VM : ViewModel> MainMenuBottomSheet.pageViewModel(): VM = awaitValue {
    navController?.currentBackStackEntry?.viewModelStore?.let { store -> store.keys().firstNotNullOfOrNull { store[it] as? VM } }
}
