/*
 * Holds a path split into a root and segments, and rebuilds relative sub-paths from ranges of
 * segments.
 */
package unnamed

import java.io.File

data class FilePathComponents(val root: File, val segments: List<File>) {
    val rootName: String get() = root.path
    fun subPath(beginIndex: Int, endIndex: Int): File {
        require(beginIndex >= 0 && beginIndex <= endIndex && endIndex <= size)
        // The range 1 to 3 over segments a, b, c yields b/c, and the root is never prepended.
        return File(segments.subList(beginIndex, endIndex).joinToString(File.separator))
    }
    fun isRooted(): Boolean = root.path.isNotEmpty()
    val size: Int get() = segments.size
}
