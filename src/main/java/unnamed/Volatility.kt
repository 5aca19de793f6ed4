/*
 * How much a game's results swing; Room keeps it in games_details.volatility by name.
 */
package unnamed

enum class Volatility {
    LOW,
    MEDIUM,
    HIGH,
}
