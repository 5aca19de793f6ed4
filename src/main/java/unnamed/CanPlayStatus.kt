/*
 * Whether the user may play now, as the user status reports it; CAN_NOT_PLAY (for example during a
 * time-out) makes the lobby show the time-out popover.
 */
package unnamed

enum class CanPlayStatus {
    CAN_PLAY,
    CAN_NOT_PLAY,
}
