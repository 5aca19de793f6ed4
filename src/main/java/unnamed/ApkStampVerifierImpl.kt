/*
 * Asks the stamp service to verify a token and maps the reply to a result. JSON parse errors,
 * ApiRequestException and AppError are rethrown as IOException that keeps the cause, while
 * IOException and other exceptions pass through unchanged. A missing or non-boolean valid field
 * gives null with a warning, and false gives Invalid.
 */
package unnamed

import com.google.gson.JsonParseException
import com.pelvevan.domain.models.AppError
import java.io.IOException
import java.util.concurrent.CancellationException
import retrofit2.HttpException as ApiRequestException
import timber.log.Timber

internal class ApkStampVerifierImpl(
    private val service: ApkStampService,
) : AttributionVerifier {

    override suspend fun verify(token: String): ApkStampVerificationResult? {
        val response = try {
            service.verify(token)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: IOException) {
            throw exception
        } catch (exception: JsonParseException) {
            throw IOException("Malformed APK stamp verification response", exception)
        } catch (exception: ApiRequestException) {
            throw IOException("APK stamp verification request failed", exception)
        } catch (exception: Exception) {
            if (exception is AppError) {
                throw IOException("APK stamp verification unavailable", exception)
            }
            throw exception
        }

        val valid = response?.valid

        if (valid == null) {
            Timber.w("Missing APK stamp verification result")
            return null
        }

        if (!valid.isJsonPrimitive || !valid.asJsonPrimitive.isBoolean) {
            Timber.w("Invalid APK stamp verification result")
            return null
        }

        return when (valid.asBoolean) {
            true -> {
                // If valid is true but no payload yields an attribution, the result is null rather
                // than Verified.
                response?.payload?.toAttribution(token)?.let { ApkStampVerificationResult.Verified(it) } ?: run {
                    Timber.w("Missing verified APK stamp payload")
                    null
                }
            }
            false -> ApkStampVerificationResult.Invalid
        }
    }
}
