/*
 * Joins two texts with one space between them, as in "prefix name".
 */
package unnamed

infix fun String.oneSpace(other: String): String = "$this $other"
