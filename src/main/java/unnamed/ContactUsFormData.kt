/*
 * Immutable form input; the attached file is optional and defaults to null.
 */
package unnamed

data class ContactUsFormData(
    val firstName: String,
    val lastName: String,
    val email: String,
    val subject: String,
    val question: String,
    val file: vl4.a? = null
)
