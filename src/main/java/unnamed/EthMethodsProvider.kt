/*
 * The wallet methods a wallet sign-in asks the wallet to allow.
 */
package unnamed

object EthMethodsProvider {
    val ethMethods: List<String> = listOf("personal_sign", "eth_signTypedData")
}
