/*
 * Turns casino-module events and banner clicks into lobby navigation. Incoming Casino events and
 * resolved banner links become Destination values written to one event holder, which the screen
 * reads through navigation(). The init block installs this view model's handlers into Casino's
 * global hooks, so those hooks use its use cases and coroutine scope. Banner handling reads the
 * navigation request id before and after its suspending calls, so that only a still-current
 * request emits.
 */
package com.pelvevan.app.screens.lobby

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first

import unnamed.AppConfig
import unnamed.AuthDestination
import unnamed.Casino
import unnamed.CasinoSection
import unnamed.FetchPolicy
import unnamed.GetRemoteLocalesUseCase
import unnamed.GetUserStatusUseCase
import unnamed.NavigationRoutesUseCase
import unnamed.Locale2
import unnamed.Route
import unnamed.SingleLiveEvent
import unnamed.SportsbookNavigationRoutesUseCase
import unnamed.BaseViewModel
import unnamed.asLiveData
import unnamed.isNeedToForceVerification
import unnamed.resolveBannerLink
import unnamed.viewModelObserveFlow
import unnamed.viewModelScope

class CasinoHelperViewModel(
    private val getUserStatusUseCase: GetUserStatusUseCase,
    private val getRemoteLocalesUseCase: GetRemoteLocalesUseCase,
    private val getSportsbookPathsUseCase: SportsbookNavigationRoutesUseCase,
    private val getNavigationRoutesUseCase: NavigationRoutesUseCase,
) : BaseViewModel() {

    /**
     * Every navigation path writes its destination here, and navigation() exposes it to observers.
     */
    private val destinationState = SingleLiveEvent<Destination>()

    // The banner hook as installed, so onCleared can tell whether a newer instance has replaced it.
    private val bannerHook: suspend (String) -> Boolean = ::openBannerLink

    sealed interface Destination {
        data class PromotionDetails(val slug: String) : Destination
        data class Login(val authDestination: AuthDestination) : Destination
        data object Register : Destination
        data class SelectCasinoTab(val casinoSelection: CasinoSection) : Destination
        data object SetUserLimitsInfo : Destination
        data class BannerDestination(val destination: Route) : Destination
        data object Betgames : Destination
    }

    init {
        viewModelObserveFlow(Casino.observeEvents()) { event ->
            handleCasinoEvent(event)
        }
        // This hook answers whether the game screen may open; withContext joins the view model's
        // scope, so clearing the view model cancels the status lookup.
        Casino.onPlayGameButtonClick = {
            withContext(viewModelScope.coroutineContext) {
                shouldOpenCasinoGameScreen()
            }
        }
        Casino.onBannerLinkClick = bannerHook
    }

    override fun onCleared() {
        // Both hooks are installed together; release them only if no newer instance has replaced them.
        if (Casino.onBannerLinkClick === bannerHook) {
            Casino.onPlayGameButtonClick = { false }
            Casino.onBannerLinkClick = { false }
        }
        super.onCleared()
    }

    private fun handleCasinoEvent(event: Casino.CasinoEvent) {
        // The when is an expression and must be exhaustive, so a new Casino.CasinoEvent subtype must get
        // its own branch here.
        val destination = when(event) {
            is Casino.CasinoEvent.RedirectToPromotionDetails -> {
                Destination.PromotionDetails(event.slug)
            }

            is Casino.CasinoEvent.RedirectToLogin -> {
                Destination.Login(event.authDestination)
            }

            Casino.CasinoEvent.RedirectToRegistration -> {
                Destination.Register
            }

            is Casino.CasinoEvent.SelectCasinoTab -> {
                Destination.SelectCasinoTab(event.casinoSelection)
            }

            Casino.CasinoEvent.RedirectToSetUserLimitsInfo -> {
                Destination.SetUserLimitsInfo
            }

            Casino.CasinoEvent.RedirectToBetgames -> {
                Destination.Betgames
            }
        }

        destinationState.value = destination
    }

    private suspend fun openBannerLink(url: String): Boolean {
        // This is captured before any suspension. For example, if it is 5 here but 6 after the
        // lookups, the resolved destination is dropped.
        val processId = Casino.navigationRequestId
        val frontUrl: String = AppConfig.frontUrl
        val languages: List<String> = getRemoteLocalesUseCase.execute(
            forceRefresh = false,
        ).map(Locale2::iso)
        val sportsbookPaths = getSportsbookPathsUseCase.execute()
        val navigationRoutes = getNavigationRoutesUseCase.execute()
        // A null result means the url maps to no known route, so false reports that nothing was
        // emitted.
        val destination = resolveBannerLink(
            link = url,
            baseUrl = frontUrl,
            localeList = languages,
            sbPaths = sportsbookPaths,
            cmsPages = navigationRoutes,
        ) ?: return false
        // This throws if the coroutine was cancelled during the lookups, so a cancelled request
        // never sets a destination.
        coroutineContext.ensureActive()

        // Skip the result if another navigation was requested in the meantime.
        if (processId == Casino.navigationRequestId) {
            destinationState.value = Destination.BannerDestination(destination)
        }

        // The result is still true when a stale destination was skipped, because the link itself
        // was recognised.
        return true
    }

    private suspend fun shouldOpenCasinoGameScreen(): Boolean {
        // first() takes only one status emission, from cache when possible; the game opens unless
        // that status demands forced verification.
        val status = getUserStatusUseCase.execute(
            fetchPolicy = FetchPolicy.CACHE_IF_POSSIBLE_OR_REMOTE,
        ).first()

        return !status.isNeedToForceVerification()
    }

    fun navigation() = destinationState.asLiveData()
}
