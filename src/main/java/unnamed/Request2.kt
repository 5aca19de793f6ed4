/*
 * Holds a method call with its parameters, optional chain ID and expiry.
 */
package unnamed

data class Request2(
    val method: String,
    val params: String,
    val chainId: String? = null,
    val expiry: Long? = null
) {
    override fun toString(): String =
        "Request(method=$method, params=$params, chainId=$chainId, expiry=$expiry)"
}
