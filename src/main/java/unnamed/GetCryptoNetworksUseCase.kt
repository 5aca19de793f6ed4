/*
 * The networks a coin can be deposited over (none asked for without a coin).
 */
package unnamed

class GetCryptoNetworksUseCase(private val depositRepository: DepositRepository) {
    suspend fun execute(coin: String?): List<CryptoNetwork> = depositRepository.getCryptoNetworks(coin)
}
