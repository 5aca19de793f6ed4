/*
 * The ISO code of the signed-in user's active currency, for screens that format amounts in it.
 * initialize starts following the user status; notifyActiveCurrencyIso sets the code directly.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface AppCurrencyObserver {
    fun initialize()
    fun notifyActiveCurrencyIso(iso: String)
    fun observeActiveCurrencyIso(): Flow<String>
}
