/*
 * Turns a file into a cache key from its path, optionally adding the modification time so that an
 * edited file misses stale entries.
 */
package unnamed

import java.io.File

/**
 * A custom cache key generator for [File] objects.
 *
 * @param addLastModifiedToFileCacheKey If true, the key will include
 * the file's last modified timestamp to ensure it updates when the file is changed.
 */
class FileCacheKeyer(val addLastModifiedToFileCacheKey: Boolean) : xa8<File> {

    /**
     * Generates a cache key for the given [File].
     *
     * @param data The [File] object to generate a key for.
     * @param options The request options.
     * @return A string key based on the file's path and optionally its last modified timestamp.
     */
    override fun key(
        data: File,
        options: pza,
    ): String {
        // For example "a.png" modified at 12345 gives "a.png:12345"; a missing file reports 0.
        return if (addLastModifiedToFileCacheKey) {
            "${data.path}:${data.lastModified()}"
        } else {
            // Path only, so rewriting the file in place keeps hitting the old entry.
            data.path
        }
    }
}
