/*
 * Decides whether a URL belongs to the sportsbook and, if so, returns its path with any raw query
 * attached. The optional prematch and live routes supply plain path prefixes and locale-joined
 * prefixes. A path that starts with any of these prefixes, or that has the native sportsbook
 * segment, is accepted.
 */
package unnamed

import java.net.URI

/**
 * Live and prematch sportsbook routes, used to recognise URLs that belong to the native sportsbook.
 */
data class SportsbookPaths(
    /** The live sportsbook route. */
    val live: NavigationRoute?,
    /** The prematch sportsbook route. */
    val prematch: NavigationRoute?,
) {

    /**
     * Returns the path of [url], followed by its raw query if it has one, when the URL points
     * into the sportsbook, or null otherwise.
     */
    fun sportsbookPathOf(url: String): String? {
        // A string that URI cannot parse yields null instead of throwing.
        val uri = runCatching { URI(url) }.getOrNull() ?: return null
        val path = uri.path ?: return null
        val routes = listOfNotNull(prematch, live)

        // Each locale prefix is the locale key joined directly to its prefix. Empty strings are
        // dropped because they would match every path.
        val prefixes = (routes.map(NavigationRoute::path) + routes.flatMap { route ->
            route.localePath?.map { (locale, prefix) -> "$locale$prefix" }.orEmpty()
        })
            .filter { it.isNotEmpty() }

        if (prefixes.isNotEmpty() && prefixes.any(path::startsWith)) {
            return withQuery(uri, path)
        }

        // Fall back to the native sportsbook segment anywhere in the path.
        return if (NATIVE_SPORTSBOOK_SEGMENT in path.split('/')) withQuery(uri, path) else null
    }

    /**
     * The query stays raw and still encoded; path /a with query x=1 gives /a?x=1.
     */
    private fun withQuery(uri: URI, path: String): String =
        uri.rawQuery?.let { "$path?$it" } ?: path

    companion object {
        // Path segment that marks a native sportsbook URL.
        const val NATIVE_SPORTSBOOK_SEGMENT = "sports"
    }
}
