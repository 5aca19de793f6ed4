/*
 * The account settings' self-exclusion page (SelfExclusionScreen, route SelfExclusionRoute).
 */
package unnamed

data object SelfExclusionDestination : AddBankArgumentsProvider
