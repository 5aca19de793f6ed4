/*
 * Gson answer of every login-like call (password, Google, Facebook, X, wallet, activation). On
 * success it carries authKey and token, the session cookie's name and value, and the player id.
 * A refused login carries playerLoginRes, a pending or dynamic registration its code or
 * registration id and hash, a blocked account additionData.blocked.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

data class LoginResponseDto(
    @SerializedName("code") val code: Int,
    @SerializedName("authKey") val authKey: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("playerId") val playerId: Long,
    @SerializedName("canPlay") val canPlay: Int?,
    @SerializedName("playerLoginRes") val playerLoginRes: PlayerLoginRes?,
    @SerializedName("registrationId") val registrationId: String?,
    @SerializedName("registrationHash") val registrationHash: String?,
    @SerializedName("additionData") val additionData: AdditionData?,
    @SerializedName("authenticationRequired") val authenticationRequired: Boolean?,
) {
    data class PlayerLoginRes(
        @SerializedName("registrationId") val registrationId: Long,
        @SerializedName("disabledUntilDate") val disabledUntilDate: ZonedDateTime,
    )

    data class AdditionData(
        @SerializedName("blocked") val blocked: Boolean?,
    )

    fun toDomainModel(): LoginResult = LoginResult(playerId = playerId, code = code)
}
