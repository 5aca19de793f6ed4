/*
 * A line of the bonus history: a finished bonus, or the placeholder when the range holds none.
 */
package unnamed

sealed interface BonusHistoryItem {
    data object NothingFound : BonusHistoryItem

    data class BonusHistoryEntryItem(val bonus: BonusHistoryEntry) : BonusHistoryItem
}
