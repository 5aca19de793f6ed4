/*
 * Whether a group of registration fields is drawn plain or inside a container.
 */
package unnamed

enum class GroupStyle { NONE, CONTAINER }
