/*
 * Exception that carries only a message string.
 */
package unnamed

class MessageException2(msg: String) : Exception(msg)
