/*
 * View model of MainMenuBottomSheet, created with the sheet's start destination. It keeps the top
 * bar's state (title, whether the first screen is showing, close button visibility) that the
 * sheet and its screens set, and sends the sheet Navigation events: the close button dismisses
 * it.
 */
package com.pelvevan.app.screens.mainmenu

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.BaseViewModel
import unnamed.SingleLiveEvent

class MainMenuBottomSheetViewModel(
    startDestination: MainMenuBottomSheet.StartDestination,
) : BaseViewModel() {

    sealed interface Navigation {
        data object BackOrClose : Navigation

        data object Dismiss : Navigation
    }

    data class TopBarState(
        val title: String,
        val isFirstScreen: Boolean,
        val isCloseButtonVisible: Boolean,
    )

    private val navigationEvents = SingleLiveEvent<Navigation>()
    val navigation: LiveData<Navigation> = navigationEvents

    // A Promotions start never counts as the first screen (see MainMenuBottomSheet.initView).
    private val topBar = MutableStateFlow(
        TopBarState(
            title = "",
            isFirstScreen = startDestination !is MainMenuBottomSheet.StartDestination.Promotions,
            isCloseButtonVisible = true,
        )
    )
    val topBarState: StateFlow<TopBarState> = topBar.asStateFlow()

    fun firstScreenVisible() {
        topBar.update { it.copy(isFirstScreen = true) }
    }

    fun firstScreenNotVisible() {
        topBar.update { it.copy(isFirstScreen = false) }
    }

    fun setTitle(title: String) {
        topBar.update { it.copy(title = title) }
    }

    fun setCloseButtonVisibility(isVisible: Boolean) {
        topBar.update { it.copy(isCloseButtonVisible = isVisible) }
    }

    fun closeButtonClicked() {
        navigationEvents.value = Navigation.Dismiss
    }
}
