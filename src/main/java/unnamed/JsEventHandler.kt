/*
 * Carries out a provider page's message in the deposit web view: "addBankAccount" asks for the
 * player's bank account (PIX form) for the deposit's guid, "close" cancels the deposit; other
 * messages are ignored.
 */
package unnamed

object JsEventHandler {
    fun handle(event: JsEvent, fragment: DepositWebViewFragment) {
        when (event.type) {
            "addBankAccount" -> fragment.viewModel.addBankAccount(event.guid)
            "close" -> fragment.viewModel.depositCancelled()
        }
    }
}
