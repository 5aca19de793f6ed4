/*
 * The player's progress in the VIP club, as VipProgressSource answers it. The main menu reads none
 * of its fields; the VIP club's own screens (a later job) declare what they read.
 */
package unnamed

class VipProgress
