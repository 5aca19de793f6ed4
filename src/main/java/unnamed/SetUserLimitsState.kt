/*
 * Immutable screen state for editing user limits: currency display options, the loaded limits, the
 * raw text typed for each limit, loading and error flags, per-field validation results and which
 * limit types are enabled.
 */
package unnamed

import unnamed.LimitProperty.LimitPeriod
import unnamed.UserLimit.LimitType

/**
 * inputValues is keyed by both limit type and period, while fieldValidator groups results by type
 * as a list of period and result pairs.
 */
data class SetUserLimitsState(
    val currencyPosition: CurrencyPosition,
    val showCurrencyIcon: Boolean,
    val currencyType: Currency.AccountType = Currency.AccountType.UNKNOWN,
    val limits: List<UserLimit> = listOf(),
    val inputValues: Map<Pair<LimitType, LimitPeriod>, String> = mapOf(),
    val isLoading: Boolean = false,
    val hasLoadError: Boolean = false,
    val fieldValidator: Map<LimitType, List<Pair<LimitPeriod, ValidationResult<ValidationError>>>> = mapOf(),
    val enabledFields: Map<LimitType, Boolean> = mapOf(),
) {
    companion object {
        /**
         * Sample state with three limits built from UserLimit.mocked, two of them retyped to loss
         * and time limits, and every other field left at its default.
         */
        fun mocked() = SetUserLimitsState(
            currencyPosition = CurrencyPosition.START,
            showCurrencyIcon = true,
            currencyType = Currency.AccountType.CLP,
            limits = listOf(
                UserLimit.mocked(),
                UserLimit.mocked().copy(type = LimitType.LOSS_LIMIT),
                UserLimit.mocked().copy(type = LimitType.TIME_LIMIT),
            )
        )
    }
}
