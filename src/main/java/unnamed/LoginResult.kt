/*
 * What a login or registration call returns once it is not refused: the player id and the
 * server's response code (45 for a blocked account).
 */
package unnamed

data class LoginResult(
    val playerId: Long,
    val code: Int,
)
