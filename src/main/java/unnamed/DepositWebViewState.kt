/*
 * Immutable UI state for the deposit web view. It holds loading and visibility flags, the request
 * id, the form source and an optional pending event.
 */
package unnamed

import com.pelvevan.domain.models.deposit.DepositRequestId
import com.pelvevan.domain.models.deposit.DepositSource

data class DepositWebViewState(
    val isLoading: Boolean = true,
    val depositRequestId: DepositRequestId,
    val loadDepositForm: DepositSource,
    val screenContentVisibility: Boolean = false,
    val event: DepositWebViewScreenEvent? = null,
) {
    companion object {
        /**
         * Returns a fixed state with loading finished, content hidden, no event and request id
         * "1".
         */
        fun mocked() = DepositWebViewState(
            isLoading = false,
            depositRequestId = DepositRequestId("1"),
            loadDepositForm = DepositSource.mockedUrl(),
            screenContentVisibility = false,
            event = null
        )
    }
}
