/*
 * Holds a suggested reply's identifier and text.
 */
package unnamed

data class ReplySuggestion(
    val id: String,
    val text: String
)
