/*
 * The signed-in user's data: the preferred language and whether the account is blocked, kept on
 * the device, and the user status of v2/user/status, kept in memory once read. clear drops what
 * belongs to the signed-in user at logout. The balance overview's display flags are a device
 * setting. The KBA questions and answers go to the server as they are.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface UserRepository : Repository {
    suspend fun getUserPrefferedLanguage(): String
    suspend fun setUserPrefferedLanguage(language: String)
    suspend fun setUserBlockedStatus(blocked: Boolean)

    /** Every user status read from now on, starting with the last one (read first if none is). */
    fun observeUserStatus(): Flow<UserStatus>

    /** One user status, taken as fetchPolicy says; CACHE with nothing cached emits nothing. */
    fun getUserStatus(fetchPolicy: FetchPolicy): Flow<UserStatus>

    /** Reads the user status from the server (clearCache asks it to drop its own cache first). */
    suspend fun refreshUserStatus(clearCache: Boolean = false): UserStatus

    suspend fun setActiveCurrency(currencyId: Long)

    /** The balance overview's display flags as saved on the device, then every change. */
    fun observeBalanceOverviewPreferences(): Flow<BalanceOverviewPreferences>

    suspend fun setBalanceOverviewPreferences(preferences: BalanceOverviewPreferences)

    /** Sends the limit's period amounts as its type's settings action (set_deposit_limit, ...). */
    suspend fun setUserLimit(limit: UserLimit): LimitConfig

    /** Logs that the user started to exclude themselves (log/self_exclusion_attempt). */
    suspend fun selfExclusionAttempt()

    /** Excludes the user from play for the given hours (settings/disable_player_until). */
    suspend fun disablePlayerUntil(hours: Int)

    /** The questions (knowledge-based authentication) the user has to answer (user/kba_questions). */
    suspend fun getKbaQuestions(): KbaQuestions

    /** Sends the chosen answers (user/submit_kba_questions); wrong answers are refused. */
    suspend fun sendKbaAnswers(kbaAnswers: SendKbaAnswersRequest)
}
