/*
 * Holds a contact category as a numeric id paired with its display name.
 */
package unnamed

data class ContactUsCategory(
val id: Long,
val name: String,
)
