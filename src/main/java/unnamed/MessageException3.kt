/*
 * An exception whose message is the non-null string given at construction.
 */
package unnamed

class MessageException3(override val message: String) : Exception(message)
