/*
 * Shows the set-user-limits screen and turns the view model's one-off events into UI. Success and
 * error message keys are held in remembered state and shown as popovers, and a close event
 * opens the account settings destination.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun SetUserLimitsDestination() {
    val viewModel = koinViewModel<SetUserLimitsViewModel>()
    val navController = LocalNavigator.current
    val errorState = remember { mutableStateOf<String?>(null) }
    val successState = remember { mutableStateOf<String?>(null) }

    ObserveAsEvent(
        flow = viewModel.eventFlow()
    ) { event ->
        when (event) {
            is SetUserLimitsEvent.ShowSuccess -> {
                // Stores only the key; getAppString turns it into text when the popover renders.
                successState.value = event.messageKey
            }
            is SetUserLimitsEvent.ShowError -> {
                errorState.value = event.message
            }
            SetUserLimitsEvent.Close -> {
                navController.navigate(AccountSettingsDestination, TransitionType.RIGHT)
            }
        }
    }

    SetUserLimitsScreen(
        viewModel = viewModel
    )

    // If both states are set, the error popover is shown before the success one. Confirming or
    // closing a popover sets its state back to null, which hides it.
    when {
        errorState.value != null -> {
            PopoverComponent(
                header = getAppString("error"),
                text = getAppString(errorState.value!!),
                actionRightText = getAppString("close"),
                onActionRightClick = { errorState.value = null },
                onClose = { errorState.value = null }
            )
        }
        successState.value != null -> {
            ImagePopoverComponent(
                title = getAppString("success"),
                message = getAppString(successState.value!!),
                imageResource = Drawables.ic_success_coloured,
                confirmText = getAppString("close"),
                onConfirmClick = { successState.value = null },
                onCloseClick = { successState.value = null },
                isVisible = true
            )
        }
    }
}
