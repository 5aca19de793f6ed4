/*
 * Which tournaments a list page asks the backend for; value is the filter's name on the wire.
 */
package unnamed

enum class TournamentFilter(val value: String) {
    ACTIVE("active"),
    UPCOMING("upcoming"),
    PARTICIPATING("participating"),
    FINISHED("finished"),
}
