/*
 * The title key over an error's message: the generic "error" for every error.
 */
package unnamed

class ErrorTitleConverterImpl : ErrorTitleConverter {
    override fun transform(error: Throwable): String = "error"
}
