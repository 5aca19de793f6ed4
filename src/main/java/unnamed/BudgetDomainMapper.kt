/*
 * Builds a UserLimit from raw budget entries. Per-period flags come from an optional override laid
 * over defaults. Each limit period is matched to its entry by type name. Periods that are neither
 * enabled nor carry an amount are dropped, and the rest become LimitEntry values with their
 * required flag.
 */
package unnamed

import unnamed.LimitProperty.LimitEntry
import unnamed.LimitProperty.LimitPeriod
import unnamed.UserLimit.LimitType

internal fun toDomainModel(
    budgetTypes: List<DepositLimit>?,
    source: LimitType,
    configOverride: UserLimitConfigDto?
): UserLimit {
    val defaultConfig = UserLimitConfigDto.defaultConfig()
    // Each override field wins only when non-null, so a partial override keeps the defaults for
    // the fields it leaves out.
    val config = defaultConfig.copy(
        dailyEnabled = configOverride?.dailyEnabled ?: defaultConfig.dailyEnabled,
        dailyRequired = configOverride?.dailyRequired ?: defaultConfig.dailyRequired,
        weeklyEnabled = configOverride?.weeklyEnabled ?: defaultConfig.weeklyEnabled,
        weeklyRequired = configOverride?.weeklyRequired ?: defaultConfig.weeklyRequired,
        monthlyEnabled = configOverride?.monthlyEnabled ?: defaultConfig.monthlyEnabled,
        monthlyRequired = configOverride?.monthlyRequired ?: defaultConfig.monthlyRequired
    )

    // Output follows LimitPeriod.entries order with at most one entry per period; a null budget
    // list gives every period a null entry.
    val limits = LimitPeriod.entries.map { limitPeriod ->
        limitPeriod to (budgetTypes ?: emptyList()).find {
            val limitPeriodType = when (limitPeriod) {
                LimitPeriod.DAILY -> "Day"
                LimitPeriod.WEEKLY -> "Week"
                LimitPeriod.MONTHLY -> "Month"
            }
            // Matching ignores case, so "DAY" also matches, and find keeps only the first entry
            // when several share a type.
            it.type.equals(limitPeriodType, true)
        }
    }.filter {
        val enabled = when (it.first) {
            LimitPeriod.DAILY -> config.dailyEnabled == true
            LimitPeriod.WEEKLY -> config.weeklyEnabled == true
            LimitPeriod.MONTHLY -> config.monthlyEnabled == true
        }
        // A disabled period still appears when its entry holds a current or future amount; for
        // example, WEEKLY with weeklyEnabled false but an amount set stays.
        enabled || it.second?.amount != null || it.second?.futureAmount != null
    }.map { (limitPeriod, limitEntry) ->
        val amount = limitEntry?.amount
        val available = limitEntry?.left
        val futureAmount = limitEntry?.futureAmount
        val futureValidFrom = limitEntry?.futureValidFrom
        val validTo = limitEntry?.validTo
        val timeSpent = limitEntry?.timeSpentInMinutes
        val required = when (limitPeriod) {
            LimitPeriod.DAILY -> config.dailyRequired == true
            LimitPeriod.WEEKLY -> config.weeklyRequired == true
            LimitPeriod.MONTHLY -> config.monthlyRequired == true
        }
        LimitEntry(
            description = limitPeriod,
            amount = amount,
            left = available,
            futureAmount = futureAmount,
            futureValidFrom = futureValidFrom,
            validTo = validTo,
            timeSpentInMinutes = timeSpent,
            required = required,
        )
    }

    // The second argument is true when at least one period survived the filter.
    return UserLimit(source, limits.isNotEmpty(), limits)
}
