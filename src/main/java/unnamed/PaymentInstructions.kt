/*
 * What a cashier answer may tell the player to do to complete a deposit (for a bank transfer:
 * where to send the money), as text.
 */
package unnamed

data class PaymentInstructions(val text: String)
