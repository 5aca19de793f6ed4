/*
 * Names under which AuthApiService's three casino launch calls return their answers: the BetGames
 * answer (LegacyGameToken) and the SBTech answer (SbTechToken) join the DTOs that read them;
 * DectiTechToken is the Kickertech answer, whose fields nothing in the app reads yet.
 */
package unnamed

typealias LegacyGameToken = BetGamesTokenResponseDto

typealias SbTechToken = SbTechTokenResponseDto

class DectiTechToken {
    fun toDomainModel(): KickertechToken = KickertechToken()
}
