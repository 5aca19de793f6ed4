/*
 * Passes balance overview preferences straight to the user repository, suspending until it
 * returns.
 */
package unnamed

internal class SetBalanceOverviewPreferencesUseCase(
    private val userRepository: UserRepository
) {
    suspend fun execute(preferences: BalanceOverviewPreferences) {
        userRepository.setBalanceOverviewPreferences(preferences)
    }
}
