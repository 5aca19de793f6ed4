/*
 * Selecting a coin loads its networks, picks the first as the default, then reapplies any amount
 * already typed.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal suspend fun selectCryptoCurrency(viewModel: DepositViewModel, currency: CryptoCoin) {
    val cryptoNetworkList = viewModel.getCryptoNetworksUseCase.execute(currency.coin)
    viewModel.stateFlow.update {
        it.copy(
            selectedCryptoCurrency = currency,
            selectedCryptoNetwork = cryptoNetworkList.firstOrNull(),
            cryptoNetworks = cryptoNetworkList
        )
    }
    // A blank amount becomes null, so updateCryptoAmount runs only when some text is present.
    viewModel.stateFlow.value.fiatAmount
        .ifBlank { null }
        ?.let(viewModel::updateCryptoAmount)
}
