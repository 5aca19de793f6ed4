/*
 * Turns an error into the title a screen shows above its message.
 */
package unnamed

interface ErrorTitleConverter {
    fun transform(error: Throwable): String
}
