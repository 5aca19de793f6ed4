/*
 * Retrofit service of the APK stamp check: whether a token is genuine (valid) and, if so, the
 * attribution it carries (payload).
 */
package unnamed

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApkStampService {
    @FormUrlEncoded
    @POST("restapi/v1/registration/apk_stamp/verify")
    suspend fun verify(@Field("token") token: String): ApkStampResponse?
}

data class ApkStampResponse(
    @SerializedName("valid") val valid: JsonElement?,
    @SerializedName("payload") val payload: AttributionDto?,
)
