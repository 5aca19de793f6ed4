/*
 * The name under which AuthApiService's login-like calls return LoginResponseDto.
 */
package unnamed

typealias LoginResponse = LoginResponseDto
