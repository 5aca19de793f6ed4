/*
 * The main menu's bonuses page (BonusManagementDestination, route MyBonusRoute).
 */
package unnamed

data object MyBonusDestination : AddBankArgumentsProvider
