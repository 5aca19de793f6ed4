/*
 * Exception carrying only a message, visible within this module.
 */
package unnamed

internal class InitException(msg: String): Exception(msg)
