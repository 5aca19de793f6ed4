/*
 * Turns a Throwable into a localized user message (convert) or a string key (convertToRemoteKey).
 * Both check the same cases in the same order: AppError cases map one by one,
 * InterruptedIOException counts as a timeout, and anything else gives null. A null or empty result
 * prints the stack trace and falls back to "something_went_wrong".
 */
package unnamed

import android.content.Context
import com.pelvevan.domain.models.AppError
import java.io.InterruptedIOException

class AppErrorConverter : ErrorMessageConverter {

	override fun convert(
		error: Throwable?,
		context: Context
	): String? {
		// Only AppError goes through the when. Other throwables reach the else branch.
		val message = if (error is AppError) {
			when (error) {
				AppError.Internal -> AppStrings.getAppString(context, "internal_error")
				is AppError.Custom,
				is AppError.Detailed -> {
					// Custom and Detailed show their own message text when it is present and fall
					// back to the internal error text otherwise.
					if (!error.message.isNullOrEmpty()) {
						error.message
					} else {
						AppStrings.getAppString(context, "internal_error")
					}
				}

				AppError.NoInternet -> AppStrings.getAppString(context, "no_internet_connection")
				AppError.InvalidLocation -> AppStrings.getAppString(context, "invalid_location_title")
				AppError.Auth.Locked -> AppStrings.getAppString(context, "account_locked")
				// A null here is not silent. It reaches the generic fallback below.
				AppError.Auth.Rejected -> null

				AppError.Auth.External -> AppStrings.getAppString(
					context, "kambi_auth_error"
				)

				AppError.Auth.InvalidPersonalCode -> AppStrings.getAppString(
					context, "register_personal_code_invalid"
				)

				AppError.Auth.VerificationFailed -> AppStrings.getAppString(
					context, "account_verification_error"
				)

				AppError.Blocked,
				AppError.Expired,
				AppError.InvalidInput,
				AppError.Limited -> null

				AppError.BiometricFailed,
				AppError.BiometricError -> AppStrings.getAppString(
					context, "biometric_verification_error"
				)

				AppError.EmailExists -> AppStrings.getAppString(context, "register_email_exists")
				AppError.File.TooBig -> AppStrings.getAppString(context, "file_too_big")
				AppError.File.Unreadable -> AppStrings.getAppString(context, "cannot_read_file")
				is AppError.ThirdPartyInit -> AppStrings.getAppString(
					context,
					"cannot_init_third_party"
				)

				else -> null
			}
		} else {
			if (error is InterruptedIOException) {
				AppStrings.getAppString(context, "request_timeout_subtitle")
			} else {
				null
			}
		}
		// An empty string from AppStrings also falls through. For example, Blocked gives null, so
		// the stack trace prints and "something_went_wrong" text is returned.
		if (!message.isNullOrEmpty()) {
			return message
		}
		// With a null error, nothing prints and only the fallback text is returned.
		error?.printStackTrace()
		return AppStrings.getAppString(context, "something_went_wrong")
	}

	override fun convertToRemoteKey(throwable: Throwable?): String? {
		// Gives string keys instead of resolved text, mostly the same keys convert looks up.
		val key = if (throwable is AppError) {
			when (throwable) {
				AppError.Internal -> "internal_error"
				is AppError.Custom,
				is AppError.Detailed -> {
					// For Custom and Detailed, the returned value is the raw message text, not a
					// key.
					if (!throwable.message.isNullOrEmpty()) {
						throwable.message
					} else {
						"internal_error"
					}
				}

				// This key is "offline_subtitle", while convert looks up "no_internet_connection".
				AppError.NoInternet -> "offline_subtitle"
				AppError.InvalidLocation -> "invalid_location_title"
				AppError.Auth.Locked -> "account_locked"
				// Rejected and Blocked both give null and so fall through to the generic key.
				AppError.Auth.Rejected,
				AppError.Blocked -> null

				AppError.Auth.External -> "kambi_auth_error"
				AppError.Auth.InvalidPersonalCode -> "register_personal_code_invalid"
				AppError.Auth.VerificationFailed -> "account_verification_error"
				AppError.Expired,
				AppError.InvalidInput,
				AppError.Limited -> null

				AppError.BiometricFailed,
				AppError.BiometricError -> "biometric_verification_error"

				AppError.EmailExists -> "register_email_exists"
				AppError.File.TooBig -> "file_too_big"
				AppError.File.Unreadable -> "cannot_read_file"
				is AppError.ThirdPartyInit -> {
					"cannot_init_third_party"
				}

				else -> null
			}
		} else {
			if (throwable is InterruptedIOException) {
				"request_timeout_subtitle"
			} else {
				null
			}
		}
		if (!key.isNullOrEmpty()) {
			return key
		}
		// The fallback is returned as a key, never null.
		throwable?.printStackTrace()
		return "something_went_wrong"
	}
}
