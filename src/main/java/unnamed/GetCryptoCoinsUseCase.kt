/*
 * Returns the available crypto coins straight from the deposit repository.
 */
package unnamed

internal class GetCryptoCoinsUseCase(private val depositRepository: DepositRepository) {
    suspend fun execute(): List<CryptoCoin> = depositRepository.getCryptoAvailableCoins()
}
