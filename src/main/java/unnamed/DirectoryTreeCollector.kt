/*
 * Lists one directory's immediate entries as DirectoryNode children by walking the file tree to
 * depth 1. readEntries records the parent, walks, drops the directory's own node, and hands over
 * the collected deque. One instance handles one call at a time.
 */
package unnamed

import java.nio.file.FileVisitResult
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes

internal class DirectoryTreeCollector(val followLinks: Boolean) : SimpleFileVisitor<Path>() {
    private var parentNode: DirectoryNode? = null
    private var nodes = ArrayDeque<DirectoryNode>()

    fun readEntries(directoryNode: DirectoryNode): List<DirectoryNode> {
        parentNode = directoryNode
        // With maxDepth 1, walkFileTree passes depth-1 entries to visitFile, directories included.
        // Only the start directory reaches preVisitDirectory.
        Files.walkFileTree(directoryNode.path, VisitOptions.toVisitOptions(follow = followLinks), 1, this)
        // The walk visits the directory itself first; only its children are returned.
        nodes.removeFirst()
        // The collected deque is returned and a fresh one replaces it, so the next call starts
        // empty.
        return this.nodes.also {
            nodes = ArrayDeque()
        }
    }

    public override fun preVisitDirectory(dir: Path, attrs: BasicFileAttributes): FileVisitResult {
        val node = DirectoryNode(path = dir, fileKey = attrs.fileKey(), parent = parentNode)
        nodes.add(node)
        return super.preVisitDirectory(dir, attrs)
    }

    public override fun visitFile(file: Path, attrs: BasicFileAttributes): FileVisitResult {
        val node = DirectoryNode(path = file, fileKey = null, parent = parentNode)
        nodes.add(node)
        return super.visitFile(file, attrs)
    }
}
