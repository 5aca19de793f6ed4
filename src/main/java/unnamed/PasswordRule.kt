/*
 * One row of the password rules list, named by its translation key: not yet checked (Default),
 * met (Valid) or not met (Invalid).
 */
package unnamed

sealed interface PasswordRule {
    val key: String

    data class Default(override val key: String) : PasswordRule

    data class Valid(override val key: String) : PasswordRule

    data class Invalid(override val key: String) : PasswordRule
}
