/*
 * Three-way outcome type; Canceled and Error use Nothing, so they fit any Result2<T>.
 */
package unnamed

/**
 * Outcome of an operation that either was canceled, failed with a [Throwable]
 * or produced a result of type [T].
 */
sealed interface Result2<out T> {
    data object Canceled : Result2<Nothing>

    data class Error(val throwable: Throwable) : Result2<Nothing>

    data class Success<T>(val result: T) : Result2<T>
}
