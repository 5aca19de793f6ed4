/*
 * CaptchaRoutesStorage's provider of the constants to fall back on (bundledConstantsProvider.get()):
 * the constants the app last read, which GetRemoteConstantsUseCase keeps. Its get() sends no request,
 * so TurnstileInterceptor can read the routes while a request is under way.
 */
package unnamed

typealias ApiClient = GetRemoteConstantsUseCase
