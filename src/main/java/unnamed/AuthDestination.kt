/*
 * Where the app goes once the user has signed in: the default screen, or a specific game.
 */
package unnamed

sealed interface AuthDestination {
    data object Default : AuthDestination

    data class Specific(val gameId: Long) : AuthDestination
}
