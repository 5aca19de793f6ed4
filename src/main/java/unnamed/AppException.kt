/*
 * Exception type for application errors that carries only a message string.
 */
package unnamed

class AppException(message: String): Exception(message)
