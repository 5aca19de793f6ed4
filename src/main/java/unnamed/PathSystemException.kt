/*
 * A FileSystemException built from Path values converted to strings; the one-argument constructor
 * leaves the other path and the reason null.
 */
package unnamed

import java.nio.file.FileSystemException
import java.nio.file.Path

class PathSystemException : FileSystemException {

  constructor(file: Path) : this(file = file, other = null, message = null)

  constructor(file: Path, other: Path?, message: String?) : super(
    file.toString(), other?.toString(), message
  )
}
