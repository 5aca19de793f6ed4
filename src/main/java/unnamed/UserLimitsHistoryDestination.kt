/*
 * Shows the limits history screen and its errors as a popover.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun UserLimitsHistoryDestination() {
    val viewModel = koinViewModel<UserLimitsHistoryViewModel>()
    // Holds the remote key of the error on screen; null means no popover is shown.
    val errorState = remember { mutableStateOf<String?>(null) }
    // A ShowError without a key falls back to the generic key, and a new error replaces the key of
    // one already shown.
    ObserveAsEvent(viewModel.events()) { event ->
        when (event) {
            is UserLimitsHistoryEvent.ShowError -> errorState.value = event.key ?: "something_went_wrong"
        }
    }
    UserLimitsHistoryScreen(viewModel = viewModel)
    // Both the close action and dismissing set the key back to null, which removes the popover.
    errorState.value?.let { key ->
        PopoverComponent(
            header = getAppString("error"),
            text = getAppString(key),
            actionRightText = getAppString("close"),
            onActionRightClick = { errorState.value = null },
            onClose = { errorState.value = null },
        )
    }
}
