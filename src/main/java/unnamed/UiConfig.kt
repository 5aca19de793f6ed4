/*
 * The brand's UI and feature settings that screens and use cases read.
 */
package unnamed

class UiConfig(
    // Third-party keys (Sentry, Xtreme push, reality check) are read from Firebase Realtime DB.
    val useFirebaseDB: Boolean = true,
    // Whether a lost connection opens the full-screen no-internet screen (BaseActivity).
    val useNoInternetScreen: Boolean = true,
    // Whether the lobby and the no-internet screen hide the system bars and draw under them.
    val immersiveActivitiesMode: Boolean = false,
    // Whether the biometric check that v2/user/status asks for is ignored.
    val ignoreValidatorStatusFromResponse: Boolean = false,
    // Whether amounts show the currency sign before (START) or after (END) the number.
    private val currencyPosition: CurrencyPosition = CurrencyPosition.START,
    // Whether the lobby toolbar shows the notifications (inbox) button.
    private val showTopToolbarNotificationButton: Boolean = true,
    // Whether the sportsbook pages and sportsbook deep links are on; without it they lead to the casino.
    private val sportsbookEnabled: Boolean = false,
    // The popovers the lobby may queue after login, in this order; DEPOSIT is only queued when a
    // logged-out deposit tap asked for it.
    private val infoPopoverOrder: List<LegalDocumentType> = listOf(
        LegalDocumentType.TERMS,
        LegalDocumentType.PRIVACY_POLICY,
        LegalDocumentType.THRESHOLD,
        LegalDocumentType.VERIFICATION,
        LegalDocumentType.BANK_VALIDATION,
        LegalDocumentType.TIMEOUT,
    ),
    // Whether the lobby shows the deposit-threshold popover when the status reaches the limit.
    val showThresholdPopover: Boolean = true,
) {
    fun getCurrencyPosition(): CurrencyPosition = currencyPosition

    fun getShowTopToolbarNotificationButton(): Boolean = showTopToolbarNotificationButton

    fun isSportsbookEnabled(): Boolean = sportsbookEnabled

    fun getInfoPopoverOrder(): List<LegalDocumentType> = infoPopoverOrder
}
