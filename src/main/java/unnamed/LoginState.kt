/*
 * What the login form shows: the login (an email) and password as typed, whether a login is
 * running, and the result of each field's last check (null before any).
 */
package unnamed

data class LoginState(
    val login: String = "",
    val password: String = "",
    val loading: Boolean = false,
    val loginValidationResult: ValidationResult<ValidationError>? = null,
    val passwordValidationResult: ValidationResult<ValidationError>? = null,
)
