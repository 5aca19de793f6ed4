/*
 * Stops with an IllegalStateException carrying the message given, where the code cannot go on
 * (a view binding missing a view, a navigation host used before it exists).
 */
package unnamed

object Errors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
