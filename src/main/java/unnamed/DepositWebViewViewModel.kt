/*
 * Drives the deposit web view of one started deposit: it gives the provider's page to load and
 * shows the web view once the page has loaded. When the page reaches the app's success (or
 * pending) address, the return address goes out as a deep-link message, which the amount screen
 * answers by reading the deposit's status, and the web view closes; the cancel address does the
 * same with the cancel address. An error address closes the web view with an error event. A page
 * asking for the player's bank account opens the add-bank-account form for the deposit's guid.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.pelvevan.domain.models.BankId
import com.pelvevan.domain.models.PixBankForm
import com.pelvevan.domain.models.deposit.DepositRequestId
import com.pelvevan.domain.models.deposit.DepositSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DepositWebViewViewModel(
    source: DepositSource,
    val bankId: BankId,
    depositRequestId: DepositRequestId,
    private val deepLinkProvider: DeepLinkProvider,
    private val getPixBankFormUseCase: GetPixBankFormUseCase,
) : BaseViewModel() {

    private val navigation = SingleLiveEvent<Navigation>()
    private val stateFlow = MutableStateFlow(DepositWebViewState(depositRequestId = depositRequestId, loadDepositForm = source))

    val state: StateFlow<DepositWebViewState> = stateFlow.asStateFlow()

    fun navigation(): LiveData<Navigation> = navigation

    fun depositFormLoaded() {
        stateFlow.update { it.copy(isLoading = false, screenContentVisibility = true) }
    }

    /** The page returned to a success address; query holds its parameters. */
    fun depositSuccess(query: Map<String, String>) {
        val parameters = query.entries.joinToString("&") { "${it.key}=${it.value}" }
        deepLinkProvider.notifyDeepLink(
            DeepLinkProvider.DeepLinkPath.Url(AppConfig.depositProviderReturnUrlSuccess + if (parameters.isEmpty()) "" else "?$parameters"),
        )
        navigation.value = Navigation.BackOrClose
    }

    fun depositCancelled() {
        deepLinkProvider.notifyDeepLink(DeepLinkProvider.DeepLinkPath.Url(AppConfig.depositProviderReturnUrlCancel))
        navigation.value = Navigation.BackOrClose
    }

    fun depositError() {
        stateFlow.update { it.copy(event = DepositWebViewScreenEvent.Error) }
        navigation.value = Navigation.BackOrClose
    }

    fun addBankAccount(guid: String?) {
        viewModelLaunch {
            navigation.value = Navigation.AddBankAccount(guid, getPixBankFormUseCase.execute(false))
        }
    }

    sealed interface Navigation {
        data object BackOrClose : Navigation

        data class AddBankAccount(val guid: String?, val bankForm: PixBankForm) : Navigation

        data object Ignored : Navigation
    }
}
