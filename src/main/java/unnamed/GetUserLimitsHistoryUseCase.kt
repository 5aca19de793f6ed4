/*
 * Every change of the player's gambling limits (restapi/v1/user/limits_history), read page by page
 * until the last one, each mapped to a LimitHistoryItem.
 */
package unnamed

import java.math.BigDecimal
import java.time.ZonedDateTime

class GetUserLimitsHistoryUseCase(private val chatClient: ChatClient) {
    suspend fun execute(): List<LimitHistoryItem> {
        val items = mutableListOf<LimitHistoryItem>()
        // Pages count from 1, and the do-while reads page 1 even when totalPages is 0; it stops
        // once the page just read is not below totalPages, so with totalPages 3 it reads pages 1,
        // 2 and 3.
        var page = 1
        do {
            val history = chatClient.getUserLimitsHistory(pageNumber = page)
            // Items are appended in the server's order, page after page.
            history.items.mapTo(items) { it.toDomainModel() }
        } while (page++ < history.totalPages)
        return items
    }

    /**
     * Unknown type or duration strings become UNKNOWN, a missing amount becomes zero and a missing
     * creation time becomes the moment of mapping; a present one must parse as a zoned date-time,
     * or the whole read throws.
     */
    private fun UserLimitHistoryDto.toDomainModel() = LimitHistoryItem(
        type = when (type) {
            "Deposit" -> LimitType.DEPOSIT
            "Loss" -> LimitType.LOSS
            "Session" -> LimitType.SESSION
            "GambleTimeLimit" -> LimitType.GAMBLE_TIME_LIMIT
            "Bet" -> LimitType.BET
            else -> LimitType.UNKNOWN
        },
        duration = when (duration) {
            "Day" -> LimitDuration.DAY
            "Week" -> LimitDuration.WEEK
            "Month" -> LimitDuration.MONTH
            else -> LimitDuration.UNKNOWN
        },
        amount = amount ?: BigDecimal.ZERO,
        createdAt = createdAt?.let(ZonedDateTime::parse) ?: ZonedDateTime.now(),
    )
}
