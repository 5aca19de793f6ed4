/*
 * The backend's bonus endpoints: the player's bonuses in the given statuses (for the history also
 * within a date range, each bound a local date or left out), and activating or deleting one.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BonusService {
    @GET("restapi/v1/user/bonuses")
    suspend fun getBonusList(@Query("status_ids") statuses: List<Int>): BonusListDto

    @GET("restapi/v1/user/bonuses")
    suspend fun getBonusHistory(
        @Query("status_ids") bonusStatuses: List<Int>,
        @Query("date_to") sortByDueDate: String?,
        @Query("date_from") sortByIsDueDateAscending: String?,
    ): BonusListDto

    @POST("restapi/v1/user/bonuses/activate")
    suspend fun activateBonus(@Body request: BonusUsageRequest)

    @POST("restapi/v1/user/bonuses/delete")
    suspend fun deleteBonus(@Body request: BonusUsageRequest)
}
