/*
 * One line of a tournament's standings: place, the prize it wins (if any), the points and the
 * player's nickname; other players' nicknames are shown masked, all but the first two characters.
 */
package unnamed

import java.math.BigDecimal

data class TournamentStanding(
    val place: Int,
    val prize: BigDecimal?,
    val points: BigDecimal,
    val nickname: String,
) {
    val maskedNickname: String
        get() = nickname.take(2) + "*".repeat((nickname.length - 2).coerceAtLeast(0))
}
