/*
 * The period of a limit a limits-history entry changed.
 */
package unnamed

enum class LimitDuration {
    DAY,
    WEEK,
    MONTH,
    UNKNOWN,
}
