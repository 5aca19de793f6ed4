/*
 * What the limits screen sends its view model: reload the limits, a period's amount typed in, save
 * a limit (ToggleEnabled), and done.
 */
package unnamed

sealed interface SetUserLimitsAction {
    data object Reload : SetUserLimitsAction

    data class ValueChanged(
        val type: UserLimit.LimitType,
        val description: LimitProperty.LimitPeriod,
        val value: String,
    ) : SetUserLimitsAction

    data class ToggleEnabled(val type: UserLimit.LimitType) : SetUserLimitsAction

    data object Done : SetUserLimitsAction
}
