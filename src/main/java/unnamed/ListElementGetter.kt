/*
 * Presents a list as an (Int) -> Any? function for index-based calls.
 */
package unnamed

internal class ListElementGetter(val list: List<Any?>) : (Int) -> Any? {
    // Only touches the element (throwing when the index is out of range); the result is always null.
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}
