/*
 * Passes a bank-account guid to the deposit repository's addBankAccount.
 */
package unnamed

class AddBankAccountUseCase(
    private val depositRepository: DepositRepository,
) {
    suspend fun execute(guid: String) {
        depositRepository.addBankAccount(guid)
    }
}
