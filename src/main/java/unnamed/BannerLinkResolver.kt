/*
 * Maps a banner link to an in-app Route, or returns null when no rule fits. The link is resolved
 * against baseUrl. Links that are not http(s), have no host, or carry user info are rejected. A
 * different host or port gives External. Otherwise the path, with one leading locale removed, is
 * tested in a fixed order: registration query, empty path, casino, promotions, tournaments,
 * sportsbook section prefixes, "sports", then CMS page paths.
 */
package unnamed

import java.net.URI
import java.net.URLDecoder
import kotlin.text.Charsets

private val schemes = setOf("http", "https")
private val promotionKeywords = setOf("promotions", "promociones", "promocoes")
private val tournamentKeywords = setOf("tournaments", "torneos", "torneios")

fun resolveBannerLink(
    link: String,
    baseUrl: String,
    localeList: List<String>,
    sbPaths: SportsbookPaths,
    cmsPages: List<NavigationRoute> = emptyList(),
): Route? {
    val base = runCatching { URI(baseUrl) }.getOrNull() ?: return null
    val uri = runCatching { base.resolve(URI(link.trim())) }.getOrNull() ?: return null
    // A blank link resolves to the base itself, so it has to be rejected here, after resolution.
    if (link.isBlank() || uri.scheme?.lowercase() !in schemes || uri.host.isNullOrBlank() || uri.rawUserInfo != null) return null

    if (uri.host.orEmpty().lowercase() != base.host?.lowercase() || uri.port != base.port) {
        return Route.External(uri.toString())
    }

    // A pair without '=' gives the whole pair as both key and value, so a bare "modal" never
    // matches.
    val isRegistrationLink = uri.rawQuery?.split("&").orEmpty().any {
        it.substringBefore('=').decode() == "modal" && it.substringAfter('=').decode() == "register"
    }
    if (isRegistrationLink) return Route.Registration

    val pathParts = uri
        .path
        .orEmpty()
        .split("/")
        .filter { it.isNotEmpty() }
    // Only one locale segment is dropped: "/es/es/x" keeps "es" as its first segment.
    val localeDropCount = if (pathParts.firstOrNull() in localeList) 1 else 0
    val pathPartsWithoutLocale = pathParts.drop(localeDropCount)
    val pathWithoutLocale = "/${pathPartsWithoutLocale.joinToString("/")}"
    // The encoded segments are kept for building routes, while the decoded pathParts are used for
    // matching.
    val rawPath = uri
        .rawPath
        .orEmpty()
        .split("/")
        .filter { it.isNotEmpty() }
        .drop(localeDropCount)
    val query = uri.rawQuery?.let { "?$it" }.orEmpty()
    val fragment = uri.rawFragment?.let { "#$it" }.orEmpty()
    val routeSuffix = query + fragment
    val rawPathWithoutLocale = "/${rawPath.joinToString("/")}$routeSuffix"

    val firstSegment = pathPartsWithoutLocale.firstOrNull() ?: return Route.Home
    // Unlike the locale-free paths, this keeps the locale and the query or fragment, as an
    // absolute URL on the base.
    val relativeRawPath = base.resolve((uri.rawPath ?: "").ifEmpty { "/" } + routeSuffix).toString()
    if (resolveCasinoPath(rawPathWithoutLocale) != null) {
        return Route.Casino(rawPathWithoutLocale)
    }
    if (firstSegment in promotionKeywords) {
        return Route.Promotions(relativeRawPath)
    }

    if (firstSegment in tournamentKeywords) {
        // For example, "/torneos" gives Tournaments(null) and "/torneos/12" gives Tournaments(12),
        // while "/torneos/0", "/torneos/abc" or deeper paths give null.
        return when (pathPartsWithoutLocale.size) {
            1 -> Route.Tournaments(null)
            2 -> pathPartsWithoutLocale[1].toIntOrNull()?.takeIf { it > 0 }?.let { Route.Tournaments(it) }
            else -> null
        }
    }

    // Pairs each section's path and its locale variants with the canonical path. Sorting by slash
    // count makes a deeper prefix win.
    val sportsbookPathMatch = listOfNotNull(sbPaths.prematch, sbPaths.live)
        .flatMap { section -> (listOf(section.path) + (section.localePath?.values ?: emptyList())).map { it.trim() to section.path.trim() } }
        .filter { (it.first.isNotEmpty()) && it.second.isNotEmpty() }
        .sortedWith(LongestPathFirst)
        .firstNotNullOfOrNull { (prefix, canonical) ->
            if (pathWithoutLocale.trim() == prefix || pathWithoutLocale.trim().startsWith("$prefix/")) {
                // For example, prefix "/deportes/vivo" has 2 slashes, so "/deportes/vivo/futbol"
                // with canonical "/live" becomes "/live/futbol".
                val prefixSegments = prefix.count { it == '/' }
                (listOf(canonical) + rawPath.drop(prefixSegments)).joinToString("/")
            } else null
        }
    if (sportsbookPathMatch != null) return Route.Sportsbook(sportsbookPathMatch + routeSuffix)

    if (firstSegment == "sports") return Route.Sportsbook(rawPathWithoutLocale)

    // Matching is exact against the decoded, locale-free path, without query or fragment.
    val cmsPathCandidates = cmsPages.flatMap { listOf(it.path) + (it.localePath?.values ?: listOf()) }.toSet()
    if (pathWithoutLocale in cmsPathCandidates) return Route.Page(relativeRawPath)
    return null
}

/**
 * URLDecoder also turns '+' into a space.
 */
private fun String.decode() = URLDecoder.decode(this, Charsets.UTF_8.name())

private val LongestPathFirst = Comparator<Pair<String, String>> { a, b -> b.first.count { s -> s == '/' } - a.first.count { s -> s == '/' } }
