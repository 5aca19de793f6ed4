/*
 * A feature a game lists (free spins, jackpot...), kept as the backend's raw value.
 */
package unnamed

data class GameFeature(val rawValue: String) {
    companion object {
        fun fromRawValue(rawValue: String): GameFeature = GameFeature(rawValue)
    }
}
