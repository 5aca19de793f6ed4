/*
 * One of the player's gambling limits as the limits screen shows it: its type, whether it is in
 * force (enabled), and its per-period entries (LimitProperty.LimitEntry).
 */
package unnamed

data class UserLimit(
    val type: LimitType,
    val enabled: Boolean = false,
    val properties: List<LimitProperty> = emptyList(),
) {
    enum class LimitType {
        DEPOSIT_LIMIT,
        LOSS_LIMIT,
        TIME_LIMIT,
        BET_LIMIT,
    }

    companion object {
        /** A sample enabled deposit limit with a daily, a weekly and a monthly entry. */
        fun mocked() = UserLimit(
            type = LimitType.DEPOSIT_LIMIT,
            enabled = true,
            properties = LimitProperty.LimitPeriod.entries.map { period ->
                LimitProperty.LimitEntry(description = period, amount = java.math.BigDecimal(100), left = java.math.BigDecimal(40))
            },
        )
    }
}
