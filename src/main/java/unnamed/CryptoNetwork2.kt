/*
 * Pairs an asset id with a display name. toString prints the label without the 2 suffix.
 */
package unnamed

data class CryptoNetwork2(
    val assetId: String,
    val name: String
) {
    override fun toString(): String {
        return "CryptoNetwork(assetId=$assetId, name=$name)"
    }

    companion object {
        /**
         * Always returns the same fixed test asset and name.
         */
        fun mocked(): CryptoNetwork2 {
            return CryptoNetwork2("USDT_BSC_TEST", "BNB Smart Chain Testnet")
        }
    }
}
