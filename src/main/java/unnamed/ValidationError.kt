/*
 * Why a validator refused a value: a required value is missing, a generic refusal, or the
 * password criteria with which of them the value met.
 */
package unnamed

sealed interface ValidationError {
    data object Required : ValidationError

    data object Generic : ValidationError

    data class PasswordCriteria(val result: Map<PasswordCriterion, Boolean>) : ValidationError
}
