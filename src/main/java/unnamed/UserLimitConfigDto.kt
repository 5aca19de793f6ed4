/*
 * Gson data class recording whether the daily, weekly and monthly user limits are enabled and
 * whether each is required. Every field is nullable, so a key missing from the JSON leaves its
 * field null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UserLimitConfigDto(
    @SerializedName("DailyEnabled") val dailyEnabled: Boolean?,
    @SerializedName("DailyRequired") val dailyRequired: Boolean?,
    @SerializedName("WeeklyEnabled") val weeklyEnabled: Boolean?,
    @SerializedName("WeeklyRequired") val weeklyRequired: Boolean?,
    @SerializedName("MonthlyEnabled") val monthlyEnabled: Boolean?,
    @SerializedName("MonthlyRequired") val monthlyRequired: Boolean?,
) {
    companion object {
        /**
         * The fallback enables all three periods and requires none of them.
         */
        fun defaultConfig(): UserLimitConfigDto {
            return UserLimitConfigDto(
                dailyEnabled = true,
                dailyRequired = false,
                weeklyEnabled = true,
                weeklyRequired = false,
                monthlyEnabled = true,
                monthlyRequired = false
            )
        }
    }
}
