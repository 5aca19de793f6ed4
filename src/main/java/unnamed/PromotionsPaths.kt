/*
 * The front site's lobby paths as the promotions page links to them: the site root or a language
 * root such as /en, /es/ or /en-US (the same pattern as the page's click-handler script).
 */
package unnamed

object PromotionsPaths {
    private val lobbyPath = Regex("^/(?:(?:en|es)(?:-[A-Za-z]{2})?/?|)$")

    fun isPromotionsLobbyPath(path: String?): Boolean = path != null && lobbyPath.matches(path)
}
