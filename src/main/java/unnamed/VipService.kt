/*
 * The backend's VIP club endpoint: the signed-in player's tier progress.
 */
package unnamed

import retrofit2.http.GET

interface VipService {
    @GET("restapi/v1/user/vip/tier_progress")
    suspend fun getTierProgress(): TierProgressDto
}
