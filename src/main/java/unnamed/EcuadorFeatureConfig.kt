/*
 * Supplies a fixed set of UI and feature settings by overriding UiConfig members with constants,
 * so screens read flags, lists and menu layouts from one object. Most members are getters that
 * return literals on each read, while a few lists are stored once when the object is constructed.
 * Verified and not-verified users share one menu getter, and unauthorized users get a separate,
 * smaller menu.
 */
package unnamed

class EcuadorFeatureConfig : UiConfig {
    /**
     * The getter reads postalCodeRegex on each access, so it works even though that field is
     * declared further down; a plain initializer here would read the field before construction
     * sets it.
     */
    override val postalCodeRegexPattern: String get() = postalCodeRegex
    /**
     * Not-verified users get the same menu as verified users, including the balance, bets and
     * logout entries, and a new structure is built on every read.
     */
    override val notVerifiedUserMainMenuStructure: MainMenuStructure get() = verifiedUserMainMenuStructure
    override val useAdminLevel: Boolean get() = false
    override val isSportsbookEnabled: Boolean get() = false

    /**
     * Only the lengths 10 and 11 are listed, so any other length, such as 9, is outside the list.
     */
    override val allowedPhoneLength: List<Int> = listOf(10, 11)
    /**
     * The pattern is anchored at both ends and matches exactly five digits: "12345" matches, but
     * "1234" and "123456" do not.
     */
    private val postalCodeRegex = "^\\d{5}$"

    override val useEcuadorPersonalCodeValidation: Boolean get() = true

    /**
     * The list is stored once at construction and keeps the IDs in the order written; none of them
     * repeats.
     */
    override val bankTransferBankIds: List<Long> = listOf(
        528L,
        527L,
        526L,
        245L,
        545L,
        548L,
        462L,
        550L,
        575L,
        546L,
        558L,
        581L,
        470L,
        551L,
        588L
    )

    /**
     * The prefix is a fixed string that includes the leading plus sign.
     */
    override val preselectedPhoneNumberPrefix: String
        get() = "+593"

    override val showWithdrawalLimitsUnderAmount: Boolean
        get() = true

    override val useDepositMaxAmount: Boolean
        get() = true

    /**
     * Only four self-exclusion lengths are offered, in ascending order from one day to three
     * months.
     */
    override val selfExclusionPeriods: List<SelfExclusionPeriod> = listOf(
        SelfExclusionPeriod.ONE_DAY,
        SelfExclusionPeriod.ONE_WEEK,
        SelfExclusionPeriod.ONE_MONTH,
        SelfExclusionPeriod.THREE_MONTHS
    )
    override val showThresholdPopover: Boolean
        get() = true
    override val showSelectedCategoryAsStroke: Boolean
        get() = true

    override val amountSuggestionsChipBackground: ChipBackgroundStyle
        get() = ChipBackgroundStyle.INVERTED

    override val displayFavoritesIconWhenEmpty: Boolean
        get() = true

    /**
     * The types of these two flags are inferred as Boolean from their literals.
     */
    override val separatePasswordValidation = true
    override val showTopToolbarNotificationButton = false

    /**
     * Four consent types are kept in this order, and the trailing comma lets an entry be appended
     * without editing the last line.
     */
    override val consentsList = listOf(
        ConsentType.PromotionalInformation,
        ConsentType.ConfirmInformation,
        ConsentType.Over21,
        ConsentType.PlayerAgreement,
    )

    override val jobDescriptionVisible: Boolean
        get() = false

    /**
     * The minimum age is a constant 18, returned by a function because UiConfig declares it as
     * one.
     */
    override fun getMinAge(): Int = 18

    override val immersiveActivitiesMode = false

    /**
     * The suggested amounts ascend from 5 to 100 and are created once, unlike the getter-based
     * flags.
     */
    override val suggestionAmounts: List<Int> = listOf(5, 10, 50, 100)

    override val showNativePopupMenu: Boolean
        get() = true

    override val showTimeOutPopup: Boolean
        get() = true

    override val showInternalPickerHints: Boolean
        get() = true

    override val useAlternativePopoverOrder: Boolean
        get() = true

    /**
     * The order is fixed: terms first, then the privacy policy, then verification.
     */
    override val infoPopoverOrder: List<LegalDocumentType> =
        listOf(LegalDocumentType.TERMS, LegalDocumentType.PRIVACY_POLICY, LegalDocumentType.VERIFICATION)

    override val logoutAfterAccountClosure: Boolean
        get() = true

    /**
     * Automatic selection of a single provider is listed only for withdrawals, not for deposits.
     */
    override val autoSelectOnePaymentProviderAt: List<TransactionType> =
        listOf(TransactionType.WITHDRAWAL)

    override val showDeleteMyAccountButtonInAccountSettings: Boolean
        get() = false

    override val disableAccountWithSupportMessage: Boolean
        get() = false

    override val showPasswordResetDeeplinkVersion: Boolean
        get() = false

    override val showCloseButton: Boolean
        get() = false

    override val showTopCloseButton: Boolean
        get() = true

    override val winningsButtonVisible: Boolean
        get() = false

    override val tintIcons: Boolean get() = true

    override val showActionButtonAboveKeyboard: Boolean
        get() = true

    override val changeDocumentUploadBackgroundOnStatus: Boolean
        get() = false

    override val isPasswordRequired: Boolean get() = false
    override val showReownLogin: Boolean get() = false

    override val recolorDepositAmountViewOnError: Boolean get() = false

    override val showFooterDivider: Boolean get() = false

    override val showExtraButtonInLocationPermissionRequest: Boolean
        get() = false

    override val requestNotificationPermissions: Boolean
        get() = true

    override val addShowAll: Boolean
        get() = true

    override val marketingWithMasterNewsletter: Boolean
        get() = false

    override val showKycFailedUploadDocumentsBannerInLobby: Boolean
        get() = false

    override val betsButtonVisible: Boolean
        get() = false

    override val boldAppSwitchButton: Boolean
        get() = false

    /**
     * Each read builds a new MainMenuStructure. The first group holds the account entries and the
     * second holds the general entries ending with logout. Because listOfNotNull receives no
     * nulls, all six general entries stay in the list. Casino bets are shown and sport bets are
     * hidden.
     */
    override val verifiedUserMainMenuStructure: MainMenuStructure
        get() =
            MainMenuStructure(
                accountBalanceVisible = true,
                accountSettingsVisible = true,
                transactionHistoryVisible = true,
                casinoBetsVisible = true,
                sportBetsVisible = false,
                menuButtons = listOf(
                    listOf(
                        MainMenuButton.ACCOUNT_BALANCE,
                        MainMenuButton.ACCOUNT_SETTINGS,
                        MainMenuButton.TRANSACTION_HISTORY,
                        MainMenuButton.CASINO_BETS,
                        MainMenuButton.MY_BONUS
                    ),
                    listOfNotNull(
                        MainMenuButton.PROMOTIONS,
                        MainMenuButton.TOURNAMENTS,
                        MainMenuButton.VIP,
                        MainMenuButton.LEGAL,
                        MainMenuButton.LIVE_CHAT,
                        MainMenuButton.LOGOUT
                    )
                )
            )

    /**
     * Unauthorized users get a single group of general entries with no logout, and every
     * account-related visibility flag is false.
     */
    override val unauthorizedUserMainMenuStructure: MainMenuStructure
        get() =
            MainMenuStructure(
                accountBalanceVisible = false,
                accountSettingsVisible = false,
                transactionHistoryVisible = false,
                casinoBetsVisible = false,
                sportBetsVisible = false,
                menuButtons = listOf(
                    listOfNotNull(
                        MainMenuButton.PROMOTIONS,
                        MainMenuButton.TOURNAMENTS,
                        MainMenuButton.VIP,
                        MainMenuButton.LEGAL,
                        MainMenuButton.LIVE_CHAT
                    ),
                )
            )

    override val isLocationPrecheckRequired: Boolean get() = false

    override val changeInputAmountTextSizeAccordingToLength: Boolean get() = false

    override val contactUsInnerLink: Boolean get() = false
}
