/*
 * UserRepository on the app's default SharedPreferences and ChatClient. The preferred language is
 * a setting of the device and outlives a logout; the blocked flag belongs to the signed-in user
 * and clear removes it. The user status is kept in memory, mapped as validateAuth maps it, and
 * clear drops it too. A failed first read for an observer is logged and the observer waits for
 * the next status. The balance overview's display flags are kept on the device like the language.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class UserRepositoryImpl(
    private val preferences: SharedPreferences,
    private val chatClient: ChatClient,
    private val uiConfig: UiConfig,
) : UserRepository {

    /**
     * Null means no status has been read since creation or since the last clear; observeUserStatus
     * filters the null out, and getUserStatus uses it to tell whether a cached status exists.
     */
    private val userStatus = MutableStateFlow<UserStatus?>(null)

    /**
     * A language that was never set reads as an empty string, not null.
     */
    override suspend fun getUserPrefferedLanguage(): String =
        preferences.getString(KEY_PREFERRED_LANGUAGE, null).orEmpty()

    override suspend fun setUserPrefferedLanguage(language: String) {
        // apply writes to disk in the background, but the new value is in the SharedPreferences
        // memory at once, so a following getUserPrefferedLanguage already sees it.
        preferences.edit().putString(KEY_PREFERRED_LANGUAGE, language).apply()
    }

    override suspend fun setUserBlockedStatus(blocked: Boolean) {
        preferences.edit().putBoolean(KEY_USER_BLOCKED, blocked).apply()
    }

    /**
     * onStart runs for each new collector. A refresh that succeeds writes userStatus, so the
     * StateFlow hands that value to the collector as soon as collection begins.
     */
    override fun observeUserStatus(): Flow<UserStatus> =
        userStatus
            .onStart {
                if (userStatus.value == null) {
                    runCatching { refreshUserStatus() }.onFailure {
                        // Cancellation is rethrown so that a collector's cancellation stops the
                        // flow rather than being logged as an error.
                        if (it is CancellationException) throw it
                        Timber.e(it)
                    }
                }
            }
            .filterNotNull()

    /**
     * The flow is cold, so the policy is applied again on each collection.
     */
    override fun getUserStatus(fetchPolicy: FetchPolicy): Flow<UserStatus> = flow {
        when (fetchPolicy) {
            FetchPolicy.REMOTE -> emit(refreshUserStatus())
            // With nothing cached, this branch completes without emitting anything.
            FetchPolicy.CACHE -> userStatus.value?.let { emit(it) }
            // The server is called only when nothing is cached; a failure of that call reaches the
            // collector.
            FetchPolicy.CACHE_IF_POSSIBLE_OR_REMOTE -> emit(userStatus.value ?: refreshUserStatus())
            FetchPolicy.REMOTE_IF_POSSIBLE_OR_CACHE -> emit(
                runCatching { refreshUserStatus() }.getOrElse {
                    // Cancellation must not fall back to the cache.
                    if (it is CancellationException) throw it
                    // A failed server call falls back to the cached status. With no cache, the
                    // server's own error is thrown to the collector.
                    userStatus.value ?: throw it
                }
            )
        }
    }

    /**
     * Every successful call also updates the shared status, so all observeUserStatus collectors
     * get the new value.
     */
    override suspend fun refreshUserStatus(clearCache: Boolean): UserStatus =
        chatClient.getUserStatus(clearCache)
            .toDomainModel(uiConfig.ignoreValidatorStatusFromResponse)
            .also { userStatus.value = it }

    override suspend fun setActiveCurrency(currencyId: Long) {
        chatClient.setActiveCurrency(SetActiveCurrencyRequest(currencyId))
    }

    /**
     * The initial value is read from disk once, at construction. After that, only
     * setBalanceOverviewPreferences changes it.
     */
    private val balanceOverviewPreferences = MutableStateFlow(
        BalanceOverviewPreferences(
            hideZeroBalance = preferences.getBoolean(KEY_HIDE_ZERO_BALANCE, false),
            maskBalance = preferences.getBoolean(KEY_MASK_BALANCE, false),
        )
    )

    override fun observeBalanceOverviewPreferences(): Flow<BalanceOverviewPreferences> = balanceOverviewPreferences

    /**
     * The parameter shadows the property, so the SharedPreferences has to be reached through
     * this.preferences.
     */
    override suspend fun setBalanceOverviewPreferences(preferences: BalanceOverviewPreferences) {
        this.preferences.edit()
            .putBoolean(KEY_HIDE_ZERO_BALANCE, preferences.hideZeroBalance)
            .putBoolean(KEY_MASK_BALANCE, preferences.maskBalance)
            .apply()
        // A StateFlow skips values equal to the current one, so saving unchanged flags emits
        // nothing.
        balanceOverviewPreferences.value = preferences
    }

    override suspend fun setUserLimit(limit: UserLimit): LimitConfig {
        // Properties other than LimitEntry are ignored. If two entries share a period, the later
        // one wins: DAILY 10 then DAILY 20 sends day = 20.
        val amounts = limit.properties.filterIsInstance<LimitProperty.LimitEntry>().associate { it.description to it.amount }
        val action = when (limit.type) {
            UserLimit.LimitType.DEPOSIT_LIMIT -> "set_deposit_limit"
            UserLimit.LimitType.LOSS_LIMIT -> "set_loss_limit"
            UserLimit.LimitType.TIME_LIMIT -> "set_session_limit"
            UserLimit.LimitType.BET_LIMIT -> "set_bet_limit"
        }
        // A period without an entry is sent as null.
        return chatClient.setUserLimit(
            action,
            SetUserLimitRequest(
                day = amounts[LimitProperty.LimitPeriod.DAILY],
                week = amounts[LimitProperty.LimitPeriod.WEEKLY],
                month = amounts[LimitProperty.LimitPeriod.MONTHLY],
            ),
        )
    }

    override suspend fun selfExclusionAttempt() {
        chatClient.selfExclusionAttempt()
    }

    override suspend fun disablePlayerUntil(hours: Int) {
        // The hours go as a decimal string, so 24 becomes "24".
        chatClient.disablePlayerUntil(DisablePlayerUntilRequest(password = null, period = hours.toString()))
    }

    override suspend fun getKbaQuestions(): KbaQuestions = chatClient.getKbaQuestions()

    override suspend fun sendKbaAnswers(kbaAnswers: SendKbaAnswersRequest) {
        chatClient.sendKbaAnswers(kbaAnswers)
    }

    override suspend fun clear() {
        preferences.edit().remove(KEY_USER_BLOCKED).apply()
        // After this, the next observer of observeUserStatus triggers a fresh server read, and the
        // CACHE policy emits nothing.
        userStatus.value = null
    }

    private companion object {
        const val KEY_PREFERRED_LANGUAGE = "KEY_USER_PREFERRED_LANGUAGE"
        const val KEY_USER_BLOCKED = "KEY_USER_BLOCKED"
        const val KEY_HIDE_ZERO_BALANCE = "KEY_BALANCE_OVERVIEW_HIDE_ZERO_BALANCE"
        const val KEY_MASK_BALANCE = "KEY_BALANCE_OVERVIEW_MASK_BALANCE"
    }
}
