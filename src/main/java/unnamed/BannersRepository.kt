/*
 * Reads the lobby banners for a language from the casino service.
 */
package unnamed

class BannersRepository(
    private val casinoService: CasinoService,
) {
    suspend fun getBanners(langIso: String): List<Banner> = casinoService.getBanners(langIso).map { it.toDomainModel() }
}
