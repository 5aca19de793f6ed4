/*
 * The signed-in user's balance and currency list from the user-account service. observeBalances
 * gives the last balance read (null before the first), updateBalances reads it again, and
 * getCurrencies reads the user's currencies.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface BalanceRepository {
    fun observeBalances(): Flow<BalanceEntry?>
    suspend fun updateBalances()
    suspend fun getCurrencies(): Currency
}
