/*
 * Names under which AuthApiService takes request bodies that the app declares under other names.
 */
package unnamed

typealias ForgotPasswordRequest = SendForgotPasswordEmailDataDto

typealias ResendActivationCodeRequest = ResendActivationCodeDto
