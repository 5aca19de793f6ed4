/*
 * The app's own errors, thrown by repositories and use cases and turned into user text by
 * ErrorMessageConverter. Plain cases are objects compared by identity; cases that carry data
 * (an HTTP code, a server message, a registration id) are classes. They are IOExceptions so that
 * an OkHttp interceptor (ErrorMapper) may throw them and the caller receives the same object.
 */
package com.pelvevan.domain.models

import java.io.IOException

sealed class AppError(message: String? = null, cause: Throwable? = null) : IOException(message, cause) {
    object Internal : AppError()
    object NoInternet : AppError()
    object NoInternetError : AppError()
    object NetworkNotAvailable : AppError()
    object UnknownError : AppError()
    object InvalidLocation : AppError()
    object Blocked : AppError()
    object Expired : AppError()
    object InvalidInput : AppError()
    object Limited : AppError()
    object BiometricFailed : AppError()
    object BiometricError : AppError()
    object EmailExists : AppError()
    object LoginFailed : AppError()
    object WrongCredentials : AppError()
    object AuthenticationRequired : AppError()
    object DynamicRegistrationRequired : AppError()
    object UnfinishedRegistration : AppError()
    object SignInRequired : AppError()

    /** A server message shown as it is. */
    class Custom(message: String?) : AppError(message)

    /** A detailed server message shown as it is. */
    class Detailed(message: String?) : AppError(message)

    /** A message with its own title. */
    class Titled(val title: String, message: String?) : AppError(message)

    /** An error answer of the backend with its HTTP code and message, shown under a title. */
    class Api(val title: String, message: String?, val code: Int) : AppError(message)

    /** An HTTP error answer with its status code. */
    class HttpError(val code: Int) : AppError("HTTP $code")

    /** The login found a registration that is not finished (0 when the server gives no id). */
    class RegistrationPending(val registrationId: Long) : AppError()

    /** The account is disabled; disabledUntilPassed tells whether the disabled-until date lies in the past. */
    class AccountDisabled(val disabledUntilPassed: Boolean) : AppError()

    /** A third-party SDK could not be started. */
    open class ThirdPartyInit(cause: Throwable?) : AppError(cause?.message, cause)

    /** ThirdPartyInit as the third-party start use case throws it, with the failure as its cause. */
    class ThirdPartyInitError(cause: Throwable) : ThirdPartyInit(cause)

    sealed class Auth : AppError() {
        object Locked : Auth()
        object Rejected : Auth()
        object External : Auth()
        object InvalidPersonalCode : Auth()
        object VerificationFailed : Auth()
        object NotAuthenticated : Auth()
    }

    sealed class File : AppError() {
        object TooBig : File()
        object Unreadable : File()
    }
}
