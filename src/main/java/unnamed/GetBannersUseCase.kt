/*
 * Loads banners for one language from the repository and drops those the current user should not
 * see. Only guest-only banners are removed, depending on authorization at call time.
 */
package unnamed

class GetBannersUseCase(
    private val bannersRepository: BannersRepository,
    private val authStatusProvider: AuthStatusProvider,
) {
    /**
     * Uses "es" when the caller passes no language code.
     */
    suspend fun execute(langIso: String = "es"): List<Banner> {
        val result = bannersRepository.getBanners(langIso = langIso)
        // Banners targeting guests are hidden from signed-in users
        return result.filter {
            when(it.redirectType) {
                is Banner.GameItemTarget.NumericTarget -> true
                is Banner.GameItemTarget.LinkTarget -> true
                // Guest-only banners pass only when isAuthorized() returns false, and every other
                // target kind always passes. The when must list every target kind.
                Banner.GameItemTarget.RegistrationTarget -> authStatusProvider.isAuthorized().not()
                Banner.GameItemTarget.NoneTarget -> true
                Banner.GameItemTarget.BetGamesTarget -> true
                is Banner.GameItemTarget.CategoryTarget -> true
            }
        }
    }
}
