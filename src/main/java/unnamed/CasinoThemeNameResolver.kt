/*
 * Picks the theme name a game is launched with: the game's own name for the light or dark theme
 * (casino_game_theme_names, by game id), else the casino's (casino_theme_names), else none.
 */
package unnamed

object CasinoThemeNameResolver {
    fun resolveCasinoGameThemeName(
        gameId: Long,
        theme: String,
        gameThemeNames: Map<String, Map<String, String>>,
        casinoThemeNames: Map<String, String>,
    ): String? = gameThemeNames[gameId.toString()]?.get(theme) ?: casinoThemeNames[theme]
}
