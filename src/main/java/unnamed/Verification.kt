/*
 * Holds whether the flow it configures can be cancelled, supplied as an AddBankArgumentsProvider.
 */
package unnamed

public data class Verification(val isCancelable: Boolean) : AddBankArgumentsProvider
