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
    // Whether a game tap opens the game's details first (GameLaunchRouter) instead of the game.
    val showGameDetailsScreen: Boolean = true,
    // Youngest age the deposit form's birthday picker allows.
    val minAge: Int = 18,
    // Whether the deposit form checks the personal code as an Ecuadorian id.
    val useEcuadorPersonalCodeValidation: Boolean = false,
    // The phone code forms preselect and strip from a stored number when no other code matches.
    val preselectedPhoneNumberPrefix: String? = null,
    // The banks whose deposit methods are bank transfers; every other method is an online one.
    val bankTransferBankIds: List<com.pelvevan.domain.models.BankId> = listOf(com.pelvevan.domain.models.BankId(2)),
    // Whether the deposit amount is also checked against the payment method's maximum.
    val useDepositMaxAmount: Boolean = true,
    // The quick amounts the deposit keypad offers.
    val suggestionAmounts: List<Int> = listOf(50, 100, 500),
    // The date picker the date range picker opens for a custom range's days.
    private val framework: DatePickerFramework = DatePickerFramework.MATERIAL,
    // Whether the login screen offers the wallet (Reown) sign-in beside Google and X.
    val showReownLogin: Boolean = true,
    // The length rule of a password checked criterion by criterion, and the criteria that count.
    val passwordLengthRegex: String = ".{8,}",
    val separateValidatorCriteria: List<PasswordCriterion> = PasswordCriterion.entries,
    // Whether the lobby shows the deposit-threshold popover when the status reaches the limit.
    val showThresholdPopover: Boolean = true,
) {
    fun getCurrencyPosition(): CurrencyPosition = currencyPosition

    fun getShowTopToolbarNotificationButton(): Boolean = showTopToolbarNotificationButton

    fun isSportsbookEnabled(): Boolean = sportsbookEnabled

    fun getInfoPopoverOrder(): List<LegalDocumentType> = infoPopoverOrder

    fun getFramework(): DatePickerFramework = framework
}
