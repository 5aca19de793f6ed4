/*
 * Wraps an error type and optional message, and rejects an empty type at construction.
 */
package unnamed

/**
 * An [ErrorBase] identified by a non-empty [type].
 */
class TypedMessage @JvmOverloads constructor(
    override val type: String,
    errorMessage: CharSequence? = null
) : ErrorBase(type, errorMessage) {

    init {
        require(type.isNotEmpty()) { "type must not be empty" }
    }

}
