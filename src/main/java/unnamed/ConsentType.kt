/*
 * The consents a registration asks the player to give, in the order the brand's config lists them.
 */
package unnamed

sealed interface ConsentType {
    data object PromotionalInformation : ConsentType

    data object ConfirmInformation : ConsentType

    data object Over21 : ConsentType

    data object PlayerAgreement : ConsentType
}
