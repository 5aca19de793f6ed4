/*
 * Gson model for a response whose list sits under the "Data" key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CryptoNetworksResponseDto(
    @SerializedName(value = "Data")
    val data: List<CryptoNetworkDto>
)
