/*
 * Chooses where a game launch request goes: the details screen, the game itself, or login.
 */
package unnamed

class GameLaunchRouter(
        private val uiConfig: UiConfig,
        private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase
) {
    sealed interface LaunchDestination {
        data class Login(val gameId: Long) : LaunchDestination

        data class GameDetails(val gameId: Long) : LaunchDestination

        data class OpenGame(val gameId: Long) : LaunchDestination
    }

    fun execute(gameId: Long, forceGameLaunch: Boolean = false): LaunchDestination {
        when {
            // The details screen wins when enabled unless the launch is forced. After that,
            // isUserAuthorizedUseCase.execute() picks OpenGame or Login, so a forced launch by an
            // unauthorized user gives Login.
            uiConfig.showGameDetailsScreen && !forceGameLaunch ->
                return LaunchDestination.GameDetails(gameId)
            isUserAuthorizedUseCase.execute() -> return LaunchDestination.OpenGame(gameId)
            else -> return LaunchDestination.Login(gameId)
        }
    }
}
