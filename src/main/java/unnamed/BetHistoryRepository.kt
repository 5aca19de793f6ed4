/*
 * Pages of the player's casino bets (restapi/v1/user/casino_bets) between two moments, each bet
 * with its currency's type from the user's currencies (BetHistoryMapper).
 */
package unnamed

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class BetHistoryRepository(
    private val chatClient: ChatClient,
    private val getCurrenciesUseCase: GetCurrenciesUseCase,
) {
    /** One page of bets and whether a further page exists. */
    suspend fun getCasinoBets(from: ZonedDateTime, to: ZonedDateTime, pageNumber: Int, pageSize: Int): Pair<BetHistory, Boolean> {
        val response = chatClient.getCasinoBets(
            GetCasinoBetsRequest(
                dateFrom = from.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                dateTo = to.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                pageSize = pageSize,
                pageNumber = pageNumber,
            )
        )
        return BetHistoryMapper.toDomainModel(response, getCurrenciesUseCase.execute()) to (pageNumber < response.totalPages)
    }
}
