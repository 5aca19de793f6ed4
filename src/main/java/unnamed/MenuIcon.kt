/*
 * The trailing icon of a menu button: none, or the arrow of an entry that opens a page.
 */
package unnamed

enum class MenuIcon {
    NONE,
    ARROW,
}
