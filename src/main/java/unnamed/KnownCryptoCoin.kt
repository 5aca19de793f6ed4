/*
 * Coins the app knows by id: the deposit screen preselects USDT and has an icon for each.
 */
package unnamed

enum class KnownCryptoCoin(val id: Long) {
    USDT(1),
}

/** The icon of a known coin, or null for a coin the app has none for. */
fun getCryptoImage(id: Long?): Int? =
    if (KnownCryptoCoin.entries.any { it.id == id }) Drawables.ic_currency_crypto else null
