/*
 * Fails a code path that should never be reached, with an IllegalStateException carrying the
 * given message.
 */
package unnamed

object Unreachable {
    fun fail(message: String? = null): Nothing = throw IllegalStateException(message)
}
