/*
 * The name under which the main menu opens the sheet's VIP club page (VipClubDestination):
 * VipClubScreen.
 */
package unnamed

typealias VipDestination = VipClubScreen
