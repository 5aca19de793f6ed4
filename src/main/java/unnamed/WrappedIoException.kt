/*
 * An IOException with a message and an optional cause, which defaults to null.
 */
package unnamed

import java.io.IOException

class WrappedIoException(
    message: String,
    cause: Throwable? = null
) : IOException(message, cause)
