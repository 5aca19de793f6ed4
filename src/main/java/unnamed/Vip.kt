/*
 * The name under which the main menu's state keeps the player's VIP progress.
 */
package unnamed

typealias Vip = VipProgress
