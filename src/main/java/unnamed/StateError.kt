/*
 * An error a screen keeps in its state to show: the text keys of its title and its message.
 */
package unnamed

data class StateError(
    val title: String?,
    val message: String?,
)
