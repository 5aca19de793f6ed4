/*
 * Closed set of link actions whose only case, OpenLink, carries a url and a title.
 */
package unnamed

sealed interface LinkAction {
    data class OpenLink(val url: String, val title: String) : LinkAction
}
