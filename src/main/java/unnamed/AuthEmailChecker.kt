/*
 * Reports whether an e-mail is already registered: a normal return means it is free, and any HTTP
 * error other than 422 propagates.
 */
package unnamed

import com.pelvevan.domain.models.AppError

class AuthEmailChecker(@JvmField val authRepository: AuthRepository) {
	// A 422 response means the e-mail is already taken.
	suspend fun execute(email: String): Boolean {
		return try {
			authRepository.checkEmailExists(email)
			false
		} catch (e: AppError.HttpError) {
			if (e.code != 422) throw e
			true
		}
	}
}
