/*
 * Drives a casino game search screen. A filter flow (query, provider, live flag) feeds a paged
 * game search. A provider stream fills the screen state, and the combined auth and favourite-id
 * stream is handed to FavoritesObserver. UI input arrives through onAction, which updates the
 * visible state and the search filter together so they stay in step. Game clicks are routed
 * through GameLaunchRouter and leave as one-shot navigation events.
 */
package com.pelvevan.casino.ui.screens.dashboard.casino.search

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import unnamed.BaseViewModel
import unnamed.FavoriteIdsCombiner
import unnamed.FavoritesObserver
import unnamed.GameDetails
import unnamed.GameLaunchRouter
import unnamed.GetFavoriteGameIdsUseCase
import unnamed.ObserveAllProvidersUseCase
import unnamed.ObserveAuthStatusUseCase
import unnamed.ProviderMapper
import unnamed.SearchGameDetailsUseCase
import unnamed.SearchGameLaunch
import unnamed.SearchLaunchHandler
import unnamed.SearchState
import unnamed.SingleLiveEvent
import unnamed.ToggleGameFavoriteStateUseCase
import unnamed.asLiveData
import unnamed.viewModelLaunch
import unnamed.viewModelObserveFlow
import unnamed.viewModelScope

class SearchViewModel(
    providerId: String? = null,
    private val isLive: Boolean? = null,
    private val searchGameDetailsUseCase: SearchGameDetailsUseCase,
    private val gameDetailsNavigationUseCase: GameLaunchRouter,
    observeAllProvidersUseCase: ObserveAllProvidersUseCase,
    observeAuthStatusUseCase: ObserveAuthStatusUseCase,
    observeFavouriteGameIdsUseCase: GetFavoriteGameIdsUseCase,
    private val toggleGameFavoriteStateUseCase: ToggleGameFavoriteStateUseCase,
) : BaseViewModel() {

    sealed interface NavigationEvent {
        data object Close : NavigationEvent
        data class GameDetails(val gameId: Long) : NavigationEvent
        data class Login(val gameId: Long?) : NavigationEvent
        data class OpenGame(val gameId: Long) : NavigationEvent
    }

    /**
     * Holds one-shot navigation events, which the screen reads as LiveData through navigation().
     */
    internal val _navigation = SingleLiveEvent<NavigationEvent>()

    data class SearchFilter(
        val isLive: Boolean?,
        val query: String = "",
        val providerId: Long? = null,
    )

    /**
     * The constructor's providerId string is parsed to a Long, so "12" becomes 12. A null or
     * non-numeric value such as "abc" becomes null, which means no provider filter.
     */
    private val searchFilter = MutableStateFlow(SearchFilter(isLive, providerId = providerId?.toLongOrNull()))
    internal val _state = MutableStateFlow(SearchState())

    /**
     * flatMapLatest drops the previous search whenever the filter changes. With an empty query and
     * no provider, the use case is never called and an empty page set is emitted instead. cachedIn
     * keeps the loaded pages in viewModelScope, so collectors that re-subscribe do not trigger a
     * new search.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagedGames = searchFilter
        .flatMapLatest { filter ->
            if (filter.query.isEmpty() && filter.providerId == null) {
                flowOf(PagingData.empty<GameDetails>())
            } else {
                searchGameDetailsUseCase.execute(filter.query, filter.isLive, filter.providerId)
            }
        }
        .cachedIn(viewModelScope)

    init {

        viewModelObserveFlow(
            flow = observeAllProvidersUseCase.execute(isLive).mapLatest(ProviderMapper()),
            collector = { providers ->
                _state.update {
                    // The selected provider is looked up from the current filter on every provider
                    // emission. If that id is missing from the new list, selectedProvider becomes
                    // null.
                    val providerIdValue = searchFilter.value.providerId
                    val providerValue = providerIdValue?.let { providers.firstOrNull { provider -> provider.id == it } }
                    it.copy(providers = providers, selectedProvider = providerValue)
                }
            },
        )

        // combine emits whenever either the auth status or the favourite ids change, once both
        // have produced a first value.
        viewModelObserveFlow(
            flow = combine(
                observeAuthStatusUseCase.execute(),
                observeFavouriteGameIdsUseCase.execute(),
                FavoriteIdsCombiner(),
            ),
            collector = FavoritesObserver(this),
        )
    }

    fun navigation(): LiveData<NavigationEvent> = _navigation.asLiveData()

    fun state(): StateFlow<SearchState> = _state.asStateFlow()

    fun onAction(action: SearchAction) {
        when (action) {
            SearchAction.Cancel -> cancelButtonClicked()
            is SearchAction.LaunchGame -> viewModelLaunch(
                onError = SearchLaunchHandler(this),
                block = SearchGameLaunch(this, action.gameDetails.gameId),
            )
            is SearchAction.GameClicked -> gameClicked(action.gameDetails)
            is SearchAction.Reset -> resetSearch()
            is SearchAction.QueryChanged -> {
                // Typing a query clears any provider selection in both the state and the filter,
                // so the search runs on text only.
                _state.update { it.copy(query = action.query, selectedProvider = null) }
                searchFilter.update { it.copy(query = action.query, providerId = null) }
            }
            is SearchAction.ProviderChanged -> {
                val provider = action.provider
                // Picking a provider clears the query. A null provider leaves both the query and
                // the provider empty, so pagedGames emits an empty page set.
                _state.update { it.copy(query = "", selectedProvider = provider) }
                searchFilter.update { it.copy(query = "", providerId = provider?.id) }
            }
        }
    }

    fun cancelButtonClicked() {
        _navigation.setValue(NavigationEvent.Close)
    }

    fun gameClicked(gameDetails: GameDetails) {
        val gameId = gameDetails.gameId

        // The router picks the destination, and each case maps one-to-one to a navigation event
        // carrying the router's gameId rather than the clicked one.
        when (val destination = gameDetailsNavigationUseCase.execute(gameId)) {
            is GameLaunchRouter.LaunchDestination.GameDetails ->
                _navigation.setValue(NavigationEvent.GameDetails(destination.gameId))
            is GameLaunchRouter.LaunchDestination.Login ->
                _navigation.setValue(NavigationEvent.Login(destination.gameId))
            is GameLaunchRouter.LaunchDestination.OpenGame ->
                _navigation.setValue(NavigationEvent.OpenGame(destination.gameId))
        }
    }

    fun resetSearch() {
        _state.update { it.copy(query = "", selectedProvider = null) }
        // A fresh filter keeps only the isLive flag, so the search falls back to the empty page
        // set.
        searchFilter.update { SearchFilter(isLive) }
    }

}
