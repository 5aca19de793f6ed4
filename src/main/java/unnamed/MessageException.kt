/*
 * Passes its message string unchanged to the gy7 superclass constructor.
 */
package unnamed

class MessageException(message: String) : gy7(message)
