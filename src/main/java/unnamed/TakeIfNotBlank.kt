/*
 * The string itself, or null when it is blank.
 */
package unnamed

fun String.takeIfNotBlank(): String? = takeIf { it.isNotBlank() }
