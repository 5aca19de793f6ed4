/*
 * The lobby events that end a biometric (Garsavex) check once its screen reported DONE: the verdict
 * approved it, or rejected it (also when no verdict came in time, see GarsavexResultTimeout).
 */
package unnamed

sealed interface GarsavexResultEvent : LobbyEvent {
    data class Approved(val isMandatory: Boolean, val fromDeposit: Boolean) : GarsavexResultEvent

    data object Rejected : GarsavexResultEvent
}
