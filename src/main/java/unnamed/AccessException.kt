/*
 * Wraps an IllegalAccessException as the cause of a general Exception.
 */
package unnamed

class AccessException(
cause: IllegalAccessException
) : Exception(cause)
