/*
 * One-shot events of the VIP club page: the user pressed back.
 */
package unnamed

sealed interface VipWebEvent {
    data object BackClicked : VipWebEvent
}
