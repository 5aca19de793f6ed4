/*
 * How the fields of one named group are laid out: side by side or stacked, plain or in a container.
 */
package unnamed

data class FieldGroup(
    val group: String,
    val direction: Direction,
    val style: GroupStyle,
)
