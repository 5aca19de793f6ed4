/*
 * The brand's UI and feature settings that screens and use cases read. A brand's flavour
 * implements it (EcuadorFeatureConfig is the one the app registers); the members with a body are
 * the settings the flavour leaves as they are.
 */
package unnamed

interface UiConfig {
    // Third-party keys (Sentry, Xtreme push, reality check) are read from Firebase Realtime DB.
    val useFirebaseDB: Boolean get() = true

    // Whether a lost connection opens the full-screen no-internet screen (BaseActivity).
    val useNoInternetScreen: Boolean get() = true

    // Whether the lobby and the no-internet screen hide the system bars and draw under them.
    val immersiveActivitiesMode: Boolean

    // Whether the biometric check that v2/user/status asks for is ignored.
    val ignoreValidatorStatusFromResponse: Boolean get() = false

    // Whether amounts show the currency sign before (START) or after (END) the number.
    val currencyPosition: CurrencyPosition get() = CurrencyPosition.START

    // Whether the lobby toolbar shows the notifications (inbox) button.
    val showTopToolbarNotificationButton: Boolean

    // Whether the sportsbook pages and sportsbook deep links are on; without it they lead to the casino.
    val isSportsbookEnabled: Boolean

    // The popovers the lobby may queue after login, in this order; DEPOSIT is only queued when a
    // logged-out deposit tap asked for it.
    val infoPopoverOrder: List<LegalDocumentType>

    // The main menu: whether a structure change to not verified or signed out closes it, whether
    // it offers the theme switch, and whether betting history is the sportsbook's.
    val closeMenuOnLogout: Boolean get() = false
    val themeSwitchButtonVisible: Boolean get() = false
    val passEventsToSportsBook: Boolean get() = false

    // The main menu's buttons for verified, not verified and signed-out users.
    val verifiedUserMainMenuStructure: MainMenuStructure
    val notVerifiedUserMainMenuStructure: MainMenuStructure
    val unauthorizedUserMainMenuStructure: MainMenuStructure

    val postalCodeRegexPattern: String
    val useAdminLevel: Boolean
    val allowedPhoneLength: List<Int>
    val useEcuadorPersonalCodeValidation: Boolean
    val bankTransferBankIds: List<Long>
    val preselectedPhoneNumberPrefix: String
    val showWithdrawalLimitsUnderAmount: Boolean
    val useDepositMaxAmount: Boolean
    val selfExclusionPeriods: List<SelfExclusionPeriod>
    val showThresholdPopover: Boolean
    val showSelectedCategoryAsStroke: Boolean
    val amountSuggestionsChipBackground: ChipBackgroundStyle
    val displayFavoritesIconWhenEmpty: Boolean
    val separatePasswordValidation: Boolean
    val consentsList: List<ConsentType>
    val jobDescriptionVisible: Boolean
    fun getMinAge(): Int
    val suggestionAmounts: List<Int>
    val showNativePopupMenu: Boolean
    val showTimeOutPopup: Boolean
    val showInternalPickerHints: Boolean
    val useAlternativePopoverOrder: Boolean
    val logoutAfterAccountClosure: Boolean
    val autoSelectOnePaymentProviderAt: List<TransactionType>
    val showDeleteMyAccountButtonInAccountSettings: Boolean
    val disableAccountWithSupportMessage: Boolean
    val showPasswordResetDeeplinkVersion: Boolean
    val showCloseButton: Boolean
    val showTopCloseButton: Boolean
    val winningsButtonVisible: Boolean
    val tintIcons: Boolean
    val showActionButtonAboveKeyboard: Boolean
    val changeDocumentUploadBackgroundOnStatus: Boolean
    val isPasswordRequired: Boolean
    val showReownLogin: Boolean
    val recolorDepositAmountViewOnError: Boolean
    val showFooterDivider: Boolean
    val showExtraButtonInLocationPermissionRequest: Boolean
    val requestNotificationPermissions: Boolean
    val addShowAll: Boolean
    val marketingWithMasterNewsletter: Boolean
    val showKycFailedUploadDocumentsBannerInLobby: Boolean
    val betsButtonVisible: Boolean
    val boldAppSwitchButton: Boolean
    val isLocationPrecheckRequired: Boolean
    val changeInputAmountTextSizeAccordingToLength: Boolean
    val contactUsInnerLink: Boolean

    // Whether a game tap opens the game's details first (GameLaunchRouter) instead of the game.
    val showGameDetailsScreen: Boolean get() = true

    // The date picker the date range picker opens for a custom range's days.
    val framework: DatePickerFramework get() = DatePickerFramework.MATERIAL

    // The length rule of a password checked criterion by criterion, and the criteria that count.
    val passwordLengthRegex: String get() = ".{8,}"
    val separateValidatorCriteria: List<PasswordCriterion> get() = PasswordCriterion.entries
}
