/*
 * The lengths of self-exclusion a player can choose, each as its number of hours.
 */
package unnamed

enum class SelfExclusionPeriod(val hours: Int) {
    ONE_DAY(24),
    ONE_WEEK(7 * 24),
    ONE_MONTH(30 * 24),
    THREE_MONTHS(90 * 24),
    ONE_YEAR(365 * 24),
}
