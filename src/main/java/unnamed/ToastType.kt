/*
 * The kind of a toast, which sets its colours.
 */
package unnamed

enum class ToastType {
    Info,
    Success,
    Warning,
    Error,
}
