/*
 * A bonus's state on the backend, by its numeric id: still in play (pending, received, awaiting
 * rollover) or finished (expired, cleared, cancelled, failed).
 */
package unnamed

enum class BonusStatus(val id: Int) {
    PENDING(1),
    RECEIVED(2),
    TO_ROLLOVER(3),
    EXPIRED(4),
    CLEARED(5),
    CANCELLED(6),
    FAILED(7),
    ;

    companion object {
        fun of(id: Long): BonusStatus? = entries.firstOrNull { it.id.toLong() == id }
    }
}
