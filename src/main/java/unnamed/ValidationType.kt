/*
 * When a registration field is sent to the server's input validation: on every change, or only
 * once its value passes the local format check.
 */
package unnamed

enum class ValidationType { CHANGE, SUCCESSFUL_REGEX }
