/*
 * An account number with all but its last four digits hidden, as withdrawal requests show it.
 */
package unnamed

fun maskAccountNumber(accountNumber: String): String =
    if (accountNumber.length <= 4) accountNumber else "****" + accountNumber.takeLast(4)
