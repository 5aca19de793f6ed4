/*
 * The kind of limit a limits-history entry changed.
 */
package unnamed

enum class LimitType {
    DEPOSIT,
    LOSS,
    SESSION,
    GAMBLE_TIME_LIMIT,
    BET,
    UNKNOWN,
}
