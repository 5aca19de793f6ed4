/*
 * Where loading the next page of a list stands: nothing asked (Idle), loading, the last page came
 * (Success) or it failed (Error).
 */
package unnamed

sealed interface ListLoadingState {
    data object Idle : ListLoadingState

    data object Loading : ListLoadingState

    data object Success : ListLoadingState

    data object Error : ListLoadingState
}
