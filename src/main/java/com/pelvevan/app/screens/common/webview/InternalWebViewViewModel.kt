/*
 * View model of InternalWebViewFragment, created with what the page shows (state). It loads the
 * page's URL with its title, except the live chat, whose URL the backend gives (custom/live_chat)
 * and the configured one only stands in for when it gives none. The loading indicator shows from
 * a page's start to its end; the back button and the title row show when the page's title goes in
 * the top bar; a page's request for the sportsbook's home goes to the sportsbook bridge.
 */
package com.pelvevan.app.screens.common.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.AppConfig
import unnamed.BaseViewModel
import unnamed.HelpAndSupportRepository
import unnamed.LoadKambiEvent
import unnamed.NavigationNotifier
import unnamed.NavigationTarget
import unnamed.SingleLiveEvent
import unnamed.loadWithOverrideContinuation
import unnamed.viewModelLaunch

class InternalWebViewViewModel(
    val state: InternalWebViewData,
    private val isTranslation: Boolean,
    private val navigationNotifier: NavigationNotifier,
    val repository: HelpAndSupportRepository,
) : BaseViewModel() {

    sealed interface Navigation {
        data object BackOrClose : Navigation
    }

    /** The page's title: a string resource id, or else a text key. */
    data class Title(val titleId: Int?, val titleKey: String?)

    private val page = MutableLiveData<String>()
    private val titleData = MutableLiveData<Title>()
    private val loading = MutableLiveData(true)
    private val scrollUp = SingleLiveEvent<Unit>()
    private val navigationEvents = SingleLiveEvent<Navigation>()

    init {
        if (state.url == AppConfig.liveChatUrl) {
            viewModelLaunch(onError = { startLoad(state.url, state.title, state.titleRemoteKey) }) {
                loadWithOverrideContinuation(this@InternalWebViewViewModel)
            }
        } else {
            startLoad(state.url, state.title, state.titleRemoteKey)
        }
    }

    fun startLoad(url: String, title: Int?, titleRemoteKey: String?) {
        titleData.value = Title(title, titleRemoteKey)
        page.value = url
    }

    fun loadPage(): LiveData<String> = page

    fun title(): LiveData<Title> = titleData

    fun refreshTitle() {
        titleData.value = titleData.value
    }

    fun webViewVisibility(): LiveData<Boolean> = MutableLiveData(true)

    fun loadingIndicatorVisibility(): LiveData<Boolean> = loading

    fun backgroundVisibility(): LiveData<Boolean> = MutableLiveData(state.showBackground)

    fun backButtonVisibility(): LiveData<Boolean> = MutableLiveData(state.showTitleBelowNavigationTopBar)

    fun titleInNavigationTopBarVisibility(): LiveData<Boolean> = MutableLiveData(state.showTitleBelowNavigationTopBar)

    fun scrollUpEvent(): LiveData<Unit> = scrollUp

    fun navigation(): LiveData<Navigation> = navigationEvents

    fun pageLoadStarted() {
        loading.value = true
    }

    fun pageLoadFinished() {
        loading.value = false
    }

    fun scrollUpClicked() {
        scrollUp.value = Unit
    }

    fun backClicked() {
        navigationEvents.value = Navigation.BackOrClose
    }

    fun loadKambi(@Suppress("UNUSED_PARAMETER") event: LoadKambiEvent) {
        navigationNotifier.notifyToNavigate(NavigationTarget.Sportsbook)
    }
}
