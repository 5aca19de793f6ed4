/*
 * Keeps the bonus management screen's state and turns user actions into bonus operations. Bonuses
 * load once at construction through getBonuses, which writes sorted casino and sport lists into
 * uiState. Activate and Delete run their use case, reload through the same path and then close the
 * selection sheet. Other actions only edit uiState or emit a one-shot navigation event, and
 * failures reach the user through the common error dialog.
 */
package unnamed

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class BonusManagementViewModel(
    private val getBonusManagementBonusesUseCase: BonusesUseCase,
    private val deleteBonusUseCase: DeleteBonusUseCase,
    private val activateBonusUseCase: ActivateBonusUseCase,
    private val eventNotifier: DeepLinkProvider,
    private val getGameDetailsUseCase: GameRepository,
    paymentConfig: PaymentConfig,
    appUIConfig: UiConfig,
) : BaseViewModel() {
    private val navigationEvents: SingleLiveEvent<NavigationEvent> = SingleLiveEvent<NavigationEvent>()

    /**
     * Config is read only here: products always starts with CASINO, and takeIf yields null when
     * the sportsbook is off, so listOfNotNull drops SPORT and leaves [CASINO] alone.
     */
    internal val uiState = MutableStateFlow(
        BonusManagementUiState(
            currencyPosition = paymentConfig.currencyPosition,
            products = listOfNotNull(
                BonusProduct.CASINO,
                BonusProduct.SPORT.takeIf { appUIConfig.isSportsbookEnabled },
            ),
        )
    )

    init {
        // The error branch clears isLoading itself as well, so the flag ends false whether or not
        // finallyBlock also runs after a failure.
        viewModelLaunch(
            block = { getBonuses() },
            onCompletion = {
                uiState.update { it.copy(isLoading = false) }
            },
            onError = {
                showErrorDialog(it)
                uiState.update { it.copy(isLoading = false) }
            },
        )
    }

    fun navigation(): LiveData<NavigationEvent> {
        return navigationEvents.asLiveData()
    }

    fun state(): StateFlow<BonusManagementUiState> = uiState.asStateFlow()

    fun onAction(action: BonusAction) {
        when (action) {
            is BonusAction.Activate -> {
                // Activation is followed by a full reload so the list shows the new state. The
                // sheet is closed and the selection cleared whether the call succeeds or fails,
                // and an error is shown in the common error dialog.
                action.item.let { item ->
                    viewModelLaunch(
                        block = {
                            activateBonusUseCase.execute(item.bonus)
                            getBonuses()
                        },
                        onCompletion = {
                            uiState.update {
                                it.copy(
                                    selectedItem = null,
                                    isOpenSelectedSheet = false,
                                )
                            }
                        },
                        onError = {
                            showErrorDialog(it)
                        },
                    )
                }
            }

            is BonusAction.Delete -> {
                // Same sequence as Activate: delete, reload, then reset the sheet.
                action.item.bonus.also { bonus ->
                    viewModelLaunch(
                        block = {
                            deleteBonusUseCase.execute(bonus)
                            getBonuses()
                        },
                        onCompletion = {
                            uiState.update {
                                it.copy(
                                    selectedItem = null,
                                    isOpenSelectedSheet = false,
                                    isOpenConfirmationDialog = false,
                                )
                            }
                        },
                        onError = {
                            showErrorDialog(it)
                        },
                    )
                }
            }

            is BonusAction.GameClick -> {
                // No separator is added, so frontUrl must end with a slash: slug abc gives
                // frontUrl followed by casino/game/abc.
                val url = "${AppConfig.frontUrl}casino/game/${action.game.slug}"
                eventNotifier.notifyDeepLink(
                    DeepLinkProvider.DeepLinkPath.Casino(url)
                )
                // The screen is closed only after the deep link has been handed to eventNotifier.
                navigationEvents.postValue(NavigationEvent.Close)
            }

            is BonusAction.ProductSelected -> {
                // Only the chosen product changes; both lists stay as loaded.
                uiState.update { it.copy(selectedProduct = action.product) }
            }

            BonusAction.Cancel -> {
                uiState.update {
                    it.copy(
                        isOpenConfirmationDialog = true,
                    )
                }
            }

            is BonusAction.SelectItem -> {
                // Selection and sheet visibility are set together, whereas ClearSelection below
                // resets the item and its delete confirmation and leaves isOpenSelectedSheet untouched.
                uiState.update {
                    it.copy(
                        selectedItem = action.item,
                        isOpenSelectedSheet = true,
                    )
                }
            }

            BonusAction.ShowHistory -> {
                navigationEvents.value = NavigationEvent.BonusHistory
            }

            BonusAction.ClearSelection -> {
                uiState.update {
                    it.copy(
                        selectedItem = null,
                        isOpenConfirmationDialog = false,
                    )
                }
            }
        }
    }


    sealed interface NavigationEvent {
        data object BonusHistory : NavigationEvent
        data object Close : NavigationEvent
    }

    // Splits the bonuses into casino and sport lists; an empty list gets a single placeholder item.
    private suspend fun getBonuses() {
        val bonuses = getBonusManagementBonusesUseCase.execute()
        // Only CASINO goes left; every other product, not just SPORT, lands in sportBonuses.
        val (casinoBonuses, sportBonuses) = bonuses.partition { it.bonusProduct == BonusProduct.CASINO }
        val casinoItems = casinoBonuses
            .map { it.toBonusItem() }
            .sortedByDescending { it.bonus.isActivated }
            .ifEmpty { listOf(BonusListItem.Empty) }
        val sportItems = sportBonuses
            .map { it.toBonusItem() }
            .sortedByDescending { it.bonus.isActivated }
            .ifEmpty { listOf(BonusListItem.Empty) }

        // Both lists are replaced in one update, so observers never see one refreshed without the
        // other.
        uiState.update {
            it.copy(
                sportItems = sportItems,
                casinoItems = casinoItems,
            )
        }
    }

    // A selected game takes the place of the eligible games.
    suspend fun Bonus.toBonusItem(): BonusListItem.Bonus {
        val selectedGameSlug = selectedGame?.slug
        val games = if (selectedGameSlug != null) {
            // Games are fetched one at a time, and a single failing lookup throws out of
            // getBonuses, so the whole reload fails.
            listOf(getGameDetailsUseCase.execute(selectedGameSlug))
        } else {
            eligibleGames.map { getGameDetailsUseCase.execute(it.slug) }
        }

        return BonusListItem.Bonus(this, games)
    }
}
