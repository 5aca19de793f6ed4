/*
 * Returns the available crypto coins straight from the deposit repository.
 */
package unnamed

class GetCryptoCoinsUseCase(private val depositRepository: DepositRepository) {
    suspend fun execute(): List<CryptoCoin> = depositRepository.getCryptoAvailableCoins()
}
