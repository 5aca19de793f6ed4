/*
 * Turns a deep-link URL into a CatalogItem, or null when the link fails to parse or is not a
 * casino route. The first path segment must be "casino" or "live-casino", matched
 * case-insensitively, and it sets the live flag. With one segment the result is a lobby, or a
 * provider taken from the "providers" query parameter. Two segments give a category, and three
 * segments pick a game, category or provider based on the second segment.
 */
package unnamed

import java.net.URI
import java.net.URLDecoder
import kotlin.text.Charsets

fun resolveCasinoPath(deepLink: String): CatalogItem? {
    // Catching Throwable turns any parse failure into a null result instead of an exception.
    val parsedUrl = try {
        URI(deepLink)
    } catch (e: Throwable) {
        null
    }
    if (parsedUrl == null) return null
    // Opaque URIs such as "mailto:x" have no path, so they resolve to null.
    val path = parsedUrl.path ?: return null
    val segments = path.split('/').filter { it.isNotEmpty() }
    val normalizedSegments =
        if (segments.firstOrNull()?.matches("".toRegex()) == true) {
            segments.drop(1)
        } else {
            segments
        }
    val first = normalizedSegments.firstOrNull()?.lowercase()
    val isLive = first == "live-casino"
    if (first !in listOf("casino", "live-casino")) return null

    val second = normalizedSegments.getOrNull(1)?.lowercase()
    if (normalizedSegments.size == 1) {
        // First non-empty "providers" query value, if any
        val providerValue = parsedUrl.rawQuery?.split('&')
            ?.firstNotNullOfOrNull { pair ->
                val key =
                    URLDecoder.decode(pair.substringBefore('='), Charsets.UTF_8.name())
                // The key is decoded before comparing, and the match is case-sensitive.
                if (key != "providers") return@firstNotNullOfOrNull null
                URLDecoder.decode(
                    pair.substringAfter('='),
                    Charsets.UTF_8.name()
                ).trim().takeIf { it.isNotEmpty() }
            }
        // Given "/casino?providers=abc", this returns Provider("abc", false); "providers=" trims
        // to empty, is skipped, and leads to Lobby.
        return if (providerValue == null) CatalogItem.Lobby(isLive)
        else CatalogItem.Provider(providerValue, isLive)
    }

    val third = normalizedSegments.getOrNull(2)
    // Checks run top to bottom, so named second segments win over the three-segment fallback, and
    // "game" ignores the live flag.
    return when {
        normalizedSegments.size == 3 && second == "game" ->
            CatalogItem.Game(third ?: return null)
        normalizedSegments.size == 3 && second in listOf("categories", "live-categories") ->
            CatalogItem.Category(third ?: return null, isLive)
        normalizedSegments.size == 3 && second in listOf("provider", "all") ->
            CatalogItem.Provider(third ?: return null, isLive)
        // For example, "/live-casino/slots" gives Category("slots", true). The original case is
        // kept, because only first and second are lowercased.
        normalizedSegments.size == 2 ->
            CatalogItem.Category(normalizedSegments[1], isLive)
        // Any other second segment falls back to a provider, so "/casino/x/y" gives Provider("y",
        // false). Four or more segments give null.
        normalizedSegments.size == 3 ->
            CatalogItem.Provider(third ?: return null, isLive)

        else -> null
    }
}
