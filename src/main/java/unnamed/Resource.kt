/*
 * Outcome of a repository request sent to observers: the data, or the error the request ended in.
 */
package unnamed

sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(val error: Throwable) : Resource<Nothing>()
}
