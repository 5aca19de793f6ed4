/*
 * The answer of the personal code check: whether the code is valid, and the gender and date of
 * birth the server read from it.
 */
package unnamed

data class PersonalCodeResult(
    val valid: Boolean,
    val gender: String?,
    val dateOfBirth: String?,
)
