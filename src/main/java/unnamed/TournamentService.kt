/*
 * The backend's tournament (leaderboard) endpoints: a page of tournaments by filter, one
 * tournament's details, its standings (the first limit lines and the player's own) and the
 * player's participation.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TournamentService {
    @GET("restapi/v1/leaderboards")
    suspend fun getTournaments(
        @Query("filter") filter: String,
        @Query("page_number") page: Int,
        @Query("page_size") pageSize: Int,
    ): LeaderboardsPageDto

    @GET("restapi/v1/leaderboards/{id}")
    suspend fun getTournamentDetails(@Path("id") id: Int): TournamentDetailsDto

    @GET("restapi/v1/leaderboards/{id}/standings")
    suspend fun getStandings(@Path("id") id: Int, @Query("page_size") limit: Int): StandingsDto

    @POST("restapi/v1/leaderboards/{id}/participation")
    suspend fun setParticipation(@Path("id") id: Int, @Body body: TournamentParticipationRequest)
}
