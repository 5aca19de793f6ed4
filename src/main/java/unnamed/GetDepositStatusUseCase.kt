/*
 * Reads a started deposit's status back from the cashier.
 */
package unnamed

import com.pelvevan.domain.models.deposit.DepositRequestId

class GetDepositStatusUseCase(private val depositRepository: DepositRepository) {
    suspend fun execute(id: DepositRequestId): DepositStatusData = depositRepository.getDepositStatus(id)
}
