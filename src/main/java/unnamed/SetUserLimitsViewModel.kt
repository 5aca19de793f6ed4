/*
 * Drives a screen that loads the deposit, loss and time limits, lets the user edit their amounts,
 * validates them and saves one limit at a time. All screen state lives in one MutableStateFlow
 * exposed read-only, while one-off messages (close, success, error) go through a buffered channel
 * read as a flow. Loads and saves both run through viewModelLaunch, with onRequestProgressChanged
 * toggling isLoading, and every mutating entry point returns early while isLoading is true, so
 * only one request runs at a time. A requestGeneration counter, bumped on a currency switch, lets
 * results of outdated requests be dropped. savedLimits keeps the last fetched values so edits can
 * be compared against them.
 */
package unnamed

import com.pelvevan.domain.models.AppError
import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class SetUserLimitsViewModel(
    private val getUserLimitsUseCase: GetUserLimitsUseCase,
    private val setUserLimitUseCase: UserLimitController,
    private val validateUserLimitsUseCase: PropertyLimitChecker,
    private val analyticsManager: AnalyticsManager,
    private val errorMessageConverter: ErrorMessageConverter,
    appCurrencyObserver: AppCurrencyObserver,
    flavorConfig: FlavorConfig,
    paymentConfig: PaymentConfig,
) : BaseViewModel() {

    /**
     * Seeded only with currency position and icon visibility from config; limits, inputs and
     * validation stay at their defaults until the first load.
     */
    private val stateFlow = MutableStateFlow(
        SetUserLimitsState(
            currencyPosition = paymentConfig.currencyPosition,
            showCurrencyIcon = flavorConfig.showCurrencyIcon,
        )
    )
    /**
     * Buffered so sends from coroutines do not wait for a collector until the buffer fills;
     * receiveAsFlow hands each event to a single collector.
     */
    private val eventChannel = Channel<SetUserLimitsEvent>(Channel.BUFFERED)
    /**
     * Baseline from the last successful fetch; an entry is marked changed only when its amount
     * differs from the matching entry here.
     */
    private var savedLimits: List<UserLimit> = emptyList()
    /**
     * Set after the first successful fetch and never cleared, so later view recreations do not
     * refetch and a currency switch reloads only once data exists.
     */
    private var limitsLoaded = false
    /**
     * Stays null until the observer first emits, which lets onActiveCurrencyChanged tell the first
     * emission from a real switch.
     */
    private var activeCurrency: Currency.AccountType? = null
    /**
     * Edits to other limits kept when the refresh after a save fails; the next successful
     * initialize merges them back and clears this.
     */
    private var preservedDrafts: PreservedDrafts? = null
    /**
     * Bumped only on a currency switch; each request captures it at launch and ignores its result
     * or error if it has moved on since.
     */
    private var requestGeneration = 0
    /**
     * Set when a currency switch arrives mid-request, because initialize refuses to start while
     * isLoading is true.
     */
    private var pendingReload = false

    init {
        analyticsManager.logEvent(AnalyticsEvent.SetUserLimitsScreen)
        // The first emission only records the currency, since previousCurrency is still null then.
        viewModelObserveFlow(appCurrencyObserver.observeActiveCurrencyIso()) { currencyIso ->
            onActiveCurrencyChanged(Currency.AccountType.fromRaw(currencyIso))
        }
    }

    fun state(): StateFlow<SetUserLimitsState> = stateFlow.asStateFlow()

    fun eventFlow(): Flow<SetUserLimitsEvent> = eventChannel.receiveAsFlow()

    /**
     * Loads once; after that only the Reload action fetches again.
     */
    fun onViewCreated() {
        if (!limitsLoaded) {
            initialize()
        }
    }

    fun onAction(action: SetUserLimitsAction) {
        when (action) {
            is SetUserLimitsAction.Reload -> initialize()
            is SetUserLimitsAction.ValueChanged -> setLimit(action = action)
            is SetUserLimitsAction.ToggleEnabled -> setUserLimitEnabledState(type = action.type)
            is SetUserLimitsAction.Done -> viewModelLaunch { eventChannel.send(element = SetUserLimitsEvent.Close) }
        }
    }

    /**
     * Example: null to EUR only stores EUR; EUR to USD bumps the generation, then either clears
     * the screen and defers the reload if a request is running, or clears and reloads at once if
     * limits were loaded.
     */
    private fun onActiveCurrencyChanged(currency: Currency.AccountType) {
        val previousCurrency = activeCurrency
        activeCurrency = currency
        stateFlow.update { it.copy(currencyType = currency) }

        // Leaving UNKNOWN is treated like a first value, so it never triggers a reload.
        if (previousCurrency == null || previousCurrency == Currency.AccountType.UNKNOWN || previousCurrency == currency) {
            return
        }

        requestGeneration++

        if (stateFlow.value.isLoading) {
            resetState()
            pendingReload = true
            return
        }

        if (limitsLoaded) {
            resetState()
            initialize()
        }
    }

    /**
     * Receives progress from viewModelLaunch; the deferred reload runs only once isLoading is
     * false, so initialize's own guard lets it through.
     */
    private fun onRequestProgressChanged(isLoading: Boolean) {
        stateFlow.update { it.copy(isLoading = isLoading) }

        if (!isLoading && pendingReload) {
            pendingReload = false
            resetState()
            initialize()
        }
    }

    /**
     * Returns at once while any load or save runs, so overlapping calls are dropped rather than
     * queued.
     */
    private fun initialize() {
        if (stateFlow.value.isLoading) return

        // isLoading is set before launching, so a second call made right away is rejected even
        // before the progress callback fires.
        stateFlow.update { it.copy(isLoading = true, hasLoadError = false) }
        val generation = requestGeneration

        viewModelLaunch(
            loading = { onRequestProgressChanged(isLoading = it) },
            onError = { e ->
                if (generation == requestGeneration) {
                    // Only errors of the current generation are shown, so a request outdated by a
                    // currency switch fails silently.
                    stateFlow.update { it.copy(hasLoadError = true) }
                    showError(e = e)
                }
            },
        ) {
            // Keeps tracked, enabled limits and orders them as TRACKED_LIMITS: a response of TIME
            // then DEPOSIT becomes DEPOSIT then TIME, and disabled limits vanish.
            val fetchedLimits = getUserLimitsUseCase.execute(types = TRACKED_LIMITS)
                .filter { it.type in TRACKED_LIMITS && it.enabled }
                .sortedBy { TRACKED_LIMITS.indexOf(element = it.type) }

            // An outdated result leaves savedLimits, limitsLoaded and the state untouched.
            if (generation != requestGeneration) return@viewModelLaunch

            // Drafts are taken and cleared together, so they are applied at most once.
            val drafts = preservedDrafts
            preservedDrafts = null

            savedLimits = fetchedLimits
            limitsLoaded = true

            // A limit with a draft of the same type gets its edited amounts laid over the fresh
            // values; any other limit has all entries reset to unchanged.
            val resolvedLimits = fetchedLimits.map { limit ->
                drafts?.limits?.firstOrNull { draft -> draft.type == limit.type }
                    ?.let { draft -> withDraftValues(limit = limit, draft = draft) }
                    ?: toEditableLimit(limit = limit)
            }
            // Restored text is kept only for fields still differing after the merge: if a draft
            // said 50 and the server now also holds 50, the field is unchanged and shows the
            // server text.
            val restoredChanges = drafts?.inputValues?.filter { (key, _) ->
                val (type, description) = key
                resolvedLimits.firstOrNull { it.type == type }
                    ?.fieldFor(description = description)
                    ?.changed == true
            }.orEmpty()

            // Map addition lets restored draft text override the text built from server values for
            // the same key.
            stateFlow.update {
                it.copy(
                    limits = resolvedLimits,
                    inputValues = toInputValues(limits = fetchedLimits) + restoredChanges,
                )
            }
            updateValidationState()
        }
    }

    /**
     * Leaves isLoading and limitsLoaded as they are; callers decide whether to reload.
     */
    private fun resetState() {
        savedLimits = emptyList()
        preservedDrafts = null

        stateFlow.update {
            it.copy(
                limits = emptyList(),
                inputValues = emptyMap(),
                fieldValidator = emptyMap(),
                enabledFields = emptyMap(),
            )
        }
    }

    /**
     * Cancellation is rethrown so the coroutine still stops instead of turning into a failed
     * Result.
     */
    private suspend fun fetchRefreshedLimits(): Result<List<UserLimit>> = try {
        Result.success(getUserLimitsUseCase.execute(types = TRACKED_LIMITS))
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (e: Exception) {
        Result.failure(exception = e)
    }

    /**
     * Builds the field text per limit and period; entries without a period are skipped. Example:
     * 100.50 becomes 100.5 and, with a comma separator, "100,5"; 100 prints as "100" via
     * toPlainString; a null amount gives an empty string.
     */
    private fun toInputValues(
        limits: List<UserLimit>,
    ): Map<Pair<UserLimit.LimitType, LimitProperty.LimitPeriod>, String> =
        buildMap {
            limits.forEach { limit ->
                limit.properties.filterIsInstance<LimitProperty.LimitEntry>().forEach { entry ->
                    val description = entry.description ?: return@forEach
                    val separator = DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator
                    put(
                        key = limit.type to description,
                        value = entry.amount?.stripTrailingZeros()?.toPlainString().orEmpty().replace('.', separator),
                    )
                }
            }
        }

    private fun setLimit(action: SetUserLimitsAction.ValueChanged) {
        if (stateFlow.value.isLoading) return

        // Edits to a missing or disabled limit, or to a period that limit lacks, are ignored.
        val limit = stateFlow.value.limits.firstOrNull { it.type == action.type && it.enabled } ?: return
        limit.properties.filterIsInstance<LimitProperty.LimitEntry>()
            .find { it.description == action.description } ?: return
        val separator = DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator
        // At most 12 digits; time limits take whole numbers only, other limits a single
        // decimal separator with up to two fraction digits.
        val sanitizedValue = run {
            val value = action.value
            // A return inside run leaves setLimit itself, so rejected input changes no state and
            // the field keeps its previous text.
            if (value.count { it in '0'..'9' } > 12) return
            if (action.type == UserLimit.LimitType.TIME_LIMIT) {
                if (!value.all { it in '0'..'9' }) return
                value
            } else {
                if (!value.all { it in '0'..'9' || it == '.' || it == ',' }) return
                if (value.count { it == '.' || it == ',' } > 1) return
                // Either '.' or ',' becomes the locale separator, so the stored text matches how
                // amounts are shown.
                val normalized = value.replace('.', separator).replace(',', separator)
                // Examples with a comma separator: "12,345" is rejected (three fraction digits),
                // "," alone is rejected (no digits), "12," is accepted.
                if (separator in normalized &&
                    (normalized.substringAfter(separator).length > 2 || normalized.none { it in '0'..'9' })
                ) return
                normalized
            }
        }
        // Converted back to '.' for parsing; an empty field yields null.
        val normalizedAmount = sanitizedValue.replace(separator, '.').toBigDecimalOrNull()
        // Zero when the saved limit or its entry is absent, so any positive entry on a new field
        // counts as changed.
        val savedAmount = savedLimits.firstOrNull { it.type == action.type }
            ?.properties?.filterIsInstance<LimitProperty.LimitEntry>()
            ?.find { it.description == action.description }?.amount ?: BigDecimal.ZERO

        // changed uses compareTo, so 10 against a saved 10.00 stays unchanged; a cleared field
        // counts as zero.
        stateFlow.update { currentState ->
            currentState.copy(
                inputValues = currentState.inputValues + ((action.type to action.description) to sanitizedValue),
                limits = currentState.limits.map { current ->
                    if (current.type != action.type || !current.enabled) return@map current
                    current.copy(
                        properties = current.properties.map { property ->
                            if (property !is LimitProperty.LimitEntry || property.description != action.description) return@map property
                            property.copy(
                                amount = normalizedAmount,
                                changed = (normalizedAmount ?: BigDecimal.ZERO).compareTo(savedAmount) != 0,
                            )
                        }
                    )
                },
            )
        }
        updateValidationState()
    }

    /**
     * Proceeds only when updateValidationState has marked this type saveable.
     */
    private fun setUserLimitEnabledState(type: UserLimit.LimitType) {
        if (stateFlow.value.isLoading) return

        val limit = stateFlow.value.limits.firstOrNull { it.type == type && it.enabled } ?: return
        if (stateFlow.value.enabledFields[type] != true) return

        // Set before launching so edits and other saves are rejected while this one runs.
        stateFlow.update { it.copy(isLoading = true) }
        val generation = requestGeneration

        viewModelLaunch(
            loading = { onRequestProgressChanged(isLoading = it) },
            onError = { e -> showSaveError(e = e, limitType = type) },
        ) {
            // Sends the limit as currently edited in state, including the changed amounts.
            runCatching { setUserLimitUseCase.set(limit = limit) }
                .onSuccess {
                    // After a currency switch the saved result is neither refreshed nor announced.
                    if (generation != requestGeneration) return@viewModelLaunch
                    fetchRefreshedLimits()
                        .onSuccess { refreshedLimits ->
                            if (generation != requestGeneration) return@viewModelLaunch
                            // Falls back to the submitted limit if the refetch no longer returns
                            // this type as enabled.
                            val refreshed = refreshedLimits.firstOrNull { it.type == type && it.enabled } ?: limit
                            updateSavedLimit(limit = refreshed)
                        }
                        .onFailure { clearLimitsUntilReloaded(limitType = type) }
                    // Sent whenever the save succeeded, whether or not the refresh worked.
                    eventChannel.send(element = SetUserLimitsEvent.ShowSuccess(messageKey = successKey(limitType = type)))
                }.onFailure { e ->
                    if (e is CancellationException) throw e
                    if (generation == requestGeneration) showSaveError(e = e, limitType = type)
                }
        }
    }

    /**
     * Replaces only this type in the baseline and on screen and rebuilds its text from the saved
     * values, so edits to the other limits survive a save.
     */
    private fun updateSavedLimit(limit: UserLimit) {
        savedLimits = savedLimits.map { current ->
            if (current.type == limit.type) limit else current
        }

        stateFlow.update { currentState ->
            currentState.copy(
                limits = currentState.limits.map { current ->
                    if (current.type == limit.type) toEditableLimit(limit = limit) else current
                },
                inputValues = currentState.inputValues.filterKeys { (type, _) -> type != limit.type } +
                        toInputValues(limits = listOf(limit)),
            )
        }
        updateValidationState()
    }

    /**
     * Keeps edited limits of other types as drafts, drops the just-saved type, and empties the
     * screen with hasLoadError set; limitsLoaded stays true, so only Reload brings data back.
     */
    private fun clearLimitsUntilReloaded(limitType: UserLimit.LimitType) {
        val draftLimits = stateFlow.value.limits.filter { limit ->
            limit.type != limitType &&
                limit.properties.filterIsInstance<LimitProperty.LimitEntry>().any { it.changed }
        }
        val draftTypes = draftLimits.map { it.type }.toSet()

        preservedDrafts = PreservedDrafts(
            limits = draftLimits,
            inputValues = stateFlow.value.inputValues.filterKeys { (type, _) -> type in draftTypes },
        )
        savedLimits = emptyList()

        stateFlow.update {
            it.copy(
                limits = emptyList(),
                inputValues = emptyMap(),
                hasLoadError = true,
                fieldValidator = emptyMap(),
                enabledFields = emptyMap(),
            )
        }
    }

    /**
     * Unchanged entries are validated with futureAmount when present, otherwise their current
     * amount; edited entries use the typed amount.
     */
    private fun updateValidationState() {
        val preparedLimits = stateFlow.value.limits.map { limit ->
            limit.copy(
                properties = limit.properties.map { property ->
                    if (property !is LimitProperty.LimitEntry || property.changed) return@map property
                    property.copy(amount = property.futureAmount ?: property.amount)
                }
            )
        }
        // Maps each type to the per-field result pairs from the checker; the pair's second value
        // is the ValidationResult.
        val validators = preparedLimits.associate { limit ->
            limit.type to validateUserLimitsUseCase.execute(limitType = limit.type, properties = limit.properties)
        }
        // A limit can be saved when it validates, has a positive amount and was edited.
        val enabledFields = preparedLimits.associate { limit ->
            val fieldResults = validators[limit.type].orEmpty()
            val entries = limit.properties.filterIsInstance<LimitProperty.LimitEntry>()
            // Example: a valid deposit limit edited to 0 stays disabled (no positive amount); one
            // holding 20 but never edited stays disabled (nothing changed).
            limit.type to (limit.enabled && fieldResults.isNotEmpty() &&
                    fieldResults.all { it.second is ValidationResult.Success } &&
                    entries.any { it.amount?.signum() == 1 } && entries.any { it.changed })
        }

        stateFlow.update { it.copy(fieldValidator = validators, enabledFields = enabledFields) }
    }

    /**
     * Only draft entries marked changed are applied, and changed is recomputed against the fresh
     * server amount.
     */
    private fun withDraftValues(limit: UserLimit, draft: UserLimit): UserLimit =
        limit.copy(
            properties = limit.properties.map { property ->
                if (property !is LimitProperty.LimitEntry) return@map property
                val draftEntry = property.description?.let { draft.fieldFor(description = it) }?.takeIf { it.changed }
                    ?: return@map property.copy(changed = false)
                val savedAmount = property.amount ?: BigDecimal.ZERO
                property.copy(
                    amount = draftEntry.amount,
                    changed = (draftEntry.amount ?: BigDecimal.ZERO).compareTo(savedAmount) != 0,
                )
            }
        )

    /**
     * Turns the exception into a key via the converter and emits it as an error event.
     */
    private suspend fun showError(e: Throwable) {
        eventChannel.send(element = SetUserLimitsEvent.ShowError(message = errorMessageConverter.convertToRemoteKey(throwable = e)))
    }

    private suspend fun showSaveError(e: Throwable, limitType: UserLimit.LimitType) {
        val message = when {
            // The exception's own message is used only for the two server-message error types
            // (Custom, Detailed) and only when not blank; otherwise a per-type key is used.
            e is AppError.Custom || e is AppError.Detailed -> e.message?.takeIf { !it.isBlank() }
            else -> null
        } ?: when (limitType) {
            UserLimit.LimitType.DEPOSIT_LIMIT -> "set_deposit_limit_error"
            UserLimit.LimitType.LOSS_LIMIT -> "set_loss_limit_error"
            UserLimit.LimitType.TIME_LIMIT -> "update_error_gambling_limits_message"
            UserLimit.LimitType.BET_LIMIT -> "something_went_wrong"
        }
        eventChannel.send(element = SetUserLimitsEvent.ShowError(message = message))
    }

    /**
     * Picks the success message key for the saved limit type.
     */
    private fun successKey(limitType: UserLimit.LimitType): String = when (limitType) {
        UserLimit.LimitType.DEPOSIT_LIMIT -> "set_deposit_limit_success"
        UserLimit.LimitType.LOSS_LIMIT -> "set_loss_limit_success"
        UserLimit.LimitType.TIME_LIMIT -> "update_success_gambling_limits_message"
        UserLimit.LimitType.BET_LIMIT -> "limit_change_success"
    }

    /**
     * Clears every changed flag, so the limit matches its saved baseline.
     */
    private fun toEditableLimit(limit: UserLimit): UserLimit =
        limit.copy(
            properties = limit.properties.map { property ->
                if (property !is LimitProperty.LimitEntry) return@map property
                property.copy(changed = false)
            }
        )

    /**
     * Returns the first entry for the period, or null when the limit has none.
     */
    private fun UserLimit.fieldFor(description: LimitProperty.LimitPeriod): LimitProperty.LimitEntry? =
        properties.filterIsInstance<LimitProperty.LimitEntry>().find { it.description == description }

    /**
     * Holds draft limits and their typed text together, so both are restored from the same moment.
     */
    private data class PreservedDrafts(
        val limits: List<UserLimit>,
        val inputValues: Map<Pair<UserLimit.LimitType, LimitProperty.LimitPeriod>, String>,
    )

    private companion object {
        /**
         * Serves as the request set, the filter on fetched limits and their display order.
         */
        val TRACKED_LIMITS = listOf(
            UserLimit.LimitType.DEPOSIT_LIMIT,
            UserLimit.LimitType.LOSS_LIMIT,
            UserLimit.LimitType.TIME_LIMIT,
        )
    }

}
