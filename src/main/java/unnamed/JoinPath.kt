/*
 * Joins a base URL and a path with exactly one slash between them.
 */
package unnamed

fun joinPath(base: String, path: String): String = base.trimEnd('/') + "/" + path.trimStart('/')
