/*
 * The kinds of popover the lobby may show after login, in the order UiConfig's infoPopoverOrder
 * lists them: the terms and privacy updates, the deposit threshold, verification, bank validation,
 * the time-out notice and the deposit screen a logged-out deposit tap asked for.
 */
package unnamed

enum class LegalDocumentType {
    TERMS,
    PRIVACY_POLICY,
    THRESHOLD,
    VERIFICATION,
    BANK_VALIDATION,
    TIMEOUT,
    DEPOSIT,
}
