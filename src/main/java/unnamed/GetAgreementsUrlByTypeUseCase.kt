/*
 * The address of a legal agreement's document, from the constants' legal links for mobile
 * (legal_urls_mobile): the terms of service or the privacy policy; empty when none is given.
 */
package unnamed

class GetAgreementsUrlByTypeUseCase(private val getLegalUrlsMobileUseCase: GetLegalUrlsMobileUseCase) {
    suspend fun execute(agreementType: Agreement.Type): String {
        val urls = getLegalUrlsMobileUseCase.execute(forceRemote = false).getOrThrow()
        return when (agreementType) {
            Agreement.Type.TERMS -> urls?.termsOfService
            Agreement.Type.PRIVACY -> urls?.privacyPolicy
        }.orEmpty()
    }
}
