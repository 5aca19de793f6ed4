/*
 * Declares a closeable handle giving a source, a file, a file system and metadata.
 */
package unnamed

interface u57 : AutoCloseable {

    fun source(): oi1

    fun sourceOrNull(): oi1?

    fun file(): tcb

    fun fileOrNull(): tcb?

    val fileSystem: vj5

    abstract class a

    val metadata: a

}
