/*
 * The icon of a currency type, as the balance, deposit and withdrawal screens show it next to an
 * amount: coins get the crypto icon, every other (or no) type the fiat one.
 */
package unnamed

fun getIconRes(type: Currency.AccountType?): Int =
    if (type?.isCrypto == true) Drawables.ic_currency_crypto else Drawables.ic_currency_fiat
