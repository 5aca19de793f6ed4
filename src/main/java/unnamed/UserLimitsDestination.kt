/*
 * The account settings' limits page (SetUserLimitsDestination, route SetUserLimitsRoute).
 */
package unnamed

data object UserLimitsDestination : AddBankArgumentsProvider
