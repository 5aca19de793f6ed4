/*
 * Builds the dynamic registration screen in Compose from the fragment's view model. The view
 * model's LiveData values and promo flow become Compose state, so any change recomposes the
 * screen. The step form and a loading overlay are stacked in one full-screen Box.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvevan.app.screens.auth.dynamicregistration.DynamicRegistrationFragment
import com.pelvevan.app.screens.auth.dynamicregistration.DynamicRegistrationScreenUI

// Initialize view
class InitViewLambda(val fragment: DynamicRegistrationFragment) {
    /**
     * Calling an instance like a function composes the content inside AppTheme, so everything
     * below takes its styling from that theme.
     */
    @Composable
    operator fun invoke() {
        AppTheme {
            InitViewContent(fragment)
        }
    }
}

@Composable
private fun InitViewContent(fragment: DynamicRegistrationFragment) {
    val viewModel = fragment.viewModel
    // With no initial value, observeAsState yields null until the LiveData first emits, which is
    // why the arguments below fall back to defaults.
    val stepItemsState = viewModel.stepItemsState().observeAsState()
    val currentPageState = viewModel.currentPage().observeAsState()
    val totalPagesState = viewModel.totalPages().observeAsState()
    // Submit starts enabled (true) before the view model emits, while the loading overlay and
    // reown flag start false.
    val enableSubmitButtonState = viewModel.enableSubmitButton().observeAsState(initial = true)
    val passwordRulesState = viewModel.passwordRules().observeAsState(initial = listOf())
    val registrationStepDataState = viewModel.registrationStepData().observeAsState()
    // The seconds value is passed through unchanged as timeoutVerificationMinutes, starting at 0
    // before the first emission.
    val timeoutSecondsState = viewModel.timeoutSeconds().observeAsState(initial = 0)
    val rejectReasonState = viewModel.registrationStepDataRejectReason().observeAsState()
    val showLoadingState = viewModel.showLoading().observeAsState(initial = false)
    val showReownState = viewModel.showReown().observeAsState(initial = false)
    // collectAsStateWithLifecycle collects the promo flow only while the lifecycle is at least
    // STARTED, so it does no work when the screen is hidden.
    val promoStateState = viewModel.promoState.collectAsStateWithLifecycle()
    val boxContentAlignment = Alignment.TopStart
    // Box draws its children in order, so the loading indicator sits on top of the form. Children
    // are placed at top start unless they set their own alignment.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = boxContentAlignment) {
        // Render Dynamic Registration only when stepItems is not null or empty
        stepItemsState.value?.takeIf { it.isNotEmpty() }?.let { stepItems ->
            DynamicRegistrationScreenUI(stepItems = stepItems, groupDecoration = registrationStepDataState.value?.stepData?.groupDecorations.orEmpty(), pageState = currentPageState.value ?: 1, totalPages = totalPagesState.value ?: 1, stepId = registrationStepDataState.value?.stepData?.step ?: 1L, hasBackNavBtn = isAllowedToGoBack(
                registrationStepDataState.value),
                timeoutVerificationMinutes = timeoutSecondsState.value,
                onAction = viewModel::onAction,
                showFeedbackDialog = rejectReasonState.value != null,
                enableSubmitButton = enableSubmitButtonState.value,
                passwordRules = passwordRulesState.value,
                promoItems = promoStateState.value,
                showReown = showReownState.value,
                isItemVisible = { dynamicString, list -> fragment.viewModel.isItemVisible(dynamicString, list) })
        }

        // Show a loading indicator in the center while loading
        if (showLoadingState.value) {
            // This alignment applies only to the indicator and overrides the Box's TopStart
            // default, centering it over the form.
            LoadingIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
