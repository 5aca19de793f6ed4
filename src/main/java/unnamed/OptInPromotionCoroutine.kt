/*
 * Opts the user into one promotion, fetches the promotion pages again and writes them into the
 * view model's shared UI state, all on the caller's coroutine. The steps run in a fixed order.
 */
package unnamed

import kotlinx.coroutines.flow.update

/**
 * Coroutine that handles opting into a promotion and updating the UI state with updated promotion pages.
 *
 * This class is responsible for triggering the promotion opt-in process and updating the UI
 * by refreshing the list of promotion pages.
 *
 * @param viewModel The ViewModel responsible for handling the promotion logic.
 * @param promotionId The ID of the promotion to opt into.
 *
 */
class OptInPromotionCoroutine(
    val viewModel: CryptoDepositViewModel,
    val promotionId: Long
) {
    /**
     * Invokes the promotion opt-in process and updates the UI state with the refreshed promotion pages.
     *
     * This method will:
     * 1. Trigger the opt-in action for the given promotion.
     * 2. Re-fetch the list of promotion pages.
     * 3. Update the UI state with the fresh list of promotion pages.
     */
    suspend operator fun invoke() {
        // Runs first so that the fetch below sees the new opt-in; if it throws, the state is left
        // untouched.
        viewModel.optInPromotionUseCase.execute(promotionId)

        val pages = viewModel.getUserPromoPagesUseCase.execute()

        // update retries copy until its compare-and-set succeeds, so concurrent changes to other
        // state fields are kept.
        viewModel.uiState.update { state ->
            state.copy(pages = pages)
        }
    }
}
