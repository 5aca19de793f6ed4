/*
 * Maps the casino service's launch answer to GameLaunchResponse.
 */
package unnamed

object GameLaunchMapper {
    fun toDomainModel(dto: GameLaunchResponseDto): GameLaunchResponse = GameLaunchResponse(url = dto.url, html64 = dto.html64)
}
