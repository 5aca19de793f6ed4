/*
 * Marks a value that has not arrived yet, where null could be a real value; compared by identity.
 */
package unnamed

internal object NotSet
