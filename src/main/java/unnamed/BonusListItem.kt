/*
 * A line of a bonus list: a bonus with the games it is for, or the placeholder of an empty list.
 */
package unnamed

sealed interface BonusListItem {
    data object Empty : BonusListItem

    data class Bonus(val bonus: unnamed.Bonus, val games: List<GameDetails>) : BonusListItem
}
