/*
 * Exception subclass that carries only a message text and no cause.
 */
package unnamed

class ConfigException(message: String) : Exception(message)
