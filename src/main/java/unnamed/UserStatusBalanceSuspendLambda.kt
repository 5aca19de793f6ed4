/*
 * Runs as a suspending callback on paired status and balance values.
 */
package unnamed

import kotlinx.coroutines.flow.update

// Copies the user's login and balance into the main menu state once a user status is known
class UserStatusBalanceSuspendLambda(private val viewModel: MainMenuMainViewModel) :
	suspend (Pair<UserStatus?, BalanceState?>) -> Unit {

	override suspend fun invoke(pair: Pair<UserStatus?, BalanceState?>) {
		val (userStatus, balanceState) = pair
		// A null status leaves the state untouched even if the balance changed. A null balance
		// with a known status is written as null.
		if (userStatus != null) {
			viewModel.uiStateFlow.update { state ->
				state.copy(login = userStatus.login, balanceState = balanceState)
			}
		}
	}
}
