/*
 * What the VIP club page's screen asks its view model: close the page.
 */
package unnamed

sealed interface VipWebAction {
    data object Close : VipWebAction
}
