/*
 * The casino part of the app's backend (restapi/v1/casino/... and the user's favourite games), as
 * its callers use it: categories, the games of a category, one game by slug, banners, the launch
 * URL of a game and the favourite games.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CasinoService {
    @GET("restapi/v1/casino/categories")
    suspend fun getCategories(): List<CategoryDto>

    @GET("restapi/v1/casino/categories/{categoryId}/games")
    suspend fun getCategoryGames(
        @Path("categoryId") categoryId: Long,
        @Query("lang") language: String,
        @Query("limit") limit: Int?,
    ): List<GameDetailsDto>

    @GET("restapi/v1/casino/games/{slug}")
    suspend fun getGameDetailsBySlug(@Path("slug") slug: String): GameDetailsDto

    @GET("restapi/v1/casino/banners")
    suspend fun getBanners(@Query("lang") langIso: String): List<BannerDto>

    @POST("restapi/v1/casino/launch_url")
    suspend fun getGameLaunchUrl(@Body request: GameLaunchRequest): GameLaunchResponseDto

    @GET("restapi/v1/user/favorite_games")
    suspend fun getFavoriteGameDetails(): List<GameDetailsDto>

    @POST("restapi/v1/user/favorite_games")
    suspend fun updateFavoriteGames(@Body request: FavoriteGamesUpdateRequest)
}
