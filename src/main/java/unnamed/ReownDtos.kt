/*
 * Gson bodies of the wallet (Reown) sign-in: the start answer's nonce, and the request that sends
 * the nonce back with the wallet address, chain id and device-fingerprint header map.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ReownLoginData(
    @SerializedName("nonce") val nonce: String,
)

data class ReownLoginDto(
    @SerializedName("nonce") val nonce: String,
    @SerializedName("address") val address: String,
    @SerializedName("chainId") val chainId: String,
    @SerializedName("headers") val headers: Map<String, String>?,
)

typealias ReownRequest = ReownLoginDto
