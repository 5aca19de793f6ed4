/*
 * Gson model of one network a coin can be deposited over, as the cashier's networks answer
 * (CryptoNetworksResponseDto) lists it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CryptoNetworkDto(
    @SerializedName("AssetId") val assetId: String,
    @SerializedName("Name") val name: String,
) {
    fun toDomainModel(): CryptoNetwork = CryptoNetwork(assetId, name)
}
