/*
 * One-shot events of the promotions page: Back means the page has an earlier URL of its own to go
 * back to.
 */
package unnamed

sealed interface PromotionsEvent {
    data object Back : PromotionsEvent
}
