package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Modelo para la solicitud de verificar si un email existe
 */
data class CheckEmailExistsRequest(
    @SerializedName("email") val email: String
)
