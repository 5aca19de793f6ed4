/*
 * Reads the player's deposit, loss and session (time) limits for the active currency: for each
 * type asked for, its period configuration (*_limit_config) and its entries (*_limits), joined by
 * BudgetDomainMapper into a UserLimit. Bet limits have no entries of this form and are skipped.
 */
package unnamed

import kotlinx.coroutines.flow.first
import retrofit2.HttpException

class GetUserLimitsUseCase(
    private val chatClient: ChatClient,
    private val userRepository: UserRepository,
) {
    suspend fun execute(types: List<UserLimit.LimitType>): List<UserLimit> {
        val currencyId = userRepository.getUserStatus(FetchPolicy.REMOTE).first().currencyId
        return types.mapNotNull { type ->
            val (config, limits) = when (type) {
                UserLimit.LimitType.DEPOSIT_LIMIT -> chatClient.getDepositLimitConfig() to chatClient.getDepositLimits(currencyId)
                UserLimit.LimitType.LOSS_LIMIT -> chatClient.getLossLimitConfig() to chatClient.getLossLimits(currencyId)
                UserLimit.LimitType.TIME_LIMIT -> chatClient.getSessionLimitConfig() to chatClient.getSessionLimits(currencyId)
                UserLimit.LimitType.BET_LIMIT -> return@mapNotNull null
            }
            toDomainModel(limits.bodyOrThrow(), type, config.bodyOrThrow())
        }
    }

    private fun <T> ApiResponse<T>.bodyOrThrow(): T? = if (isSuccessful) body() else throw HttpException(this)
}
