/*
 * Stand-in for the front site's pages that the app shows in web views (promotions, VIP club), the
 * VIP tier progress, and the bonus and tournament endpoints (part of the stand-in backend, not the
 * real service). Pages are plain HTML built from this server's state: the promotions its caller
 * adds, and the user that the page's session-token query parameter names (the app passes the
 * session token that way). VIP points are the money the user has bet (the money ledger).
 */
package com.pelvevan.stubs.server

import com.sun.net.httpserver.HttpExchange
import java.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList

/** A promotion the front site lists: its page is /<language>/promotions/<slug>; gamePath links a casino game. */
data class FrontPromotion(val slug: String, val title: String, val gamePath: String? = null)

private val promotionsByServer = java.util.WeakHashMap<BackendStandIn, MutableList<FrontPromotion>>()

internal val BackendStandIn.promotions: MutableList<FrontPromotion>
    get() = synchronized(promotionsByServer) { promotionsByServer.getOrPut(this) { CopyOnWriteArrayList() } }

/** Adds a promotion to the front site's promotions page. */
fun BackendStandIn.addPromotion(promotion: FrontPromotion) {
    promotions += promotion
}

/** The user whose session the page's session-token query parameter names, if any. */
internal fun BackendStandIn.pageUser(exchange: HttpExchange): BackendStandIn.User? =
    exchange.requestURI.rawQuery.orEmpty().split('&')
        .firstOrNull { it.startsWith("session-token=") }
        ?.let { sessions[java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8")] }

internal fun BackendStandIn.html(exchange: HttpExchange, status: Int, body: String) {
    val bytes = "<!DOCTYPE html><html><body>$body</body></html>".toByteArray(Charsets.UTF_8)
    exchange.responseHeaders.set("Content-Type", "text/html; charset=utf-8")
    exchange.sendResponseHeaders(status, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}

/** The VIP tiers and the points each takes; a player's points are the money they have bet. */
private val VIP_TIERS = listOf("Bronze" to BigDecimal.ZERO, "Silver" to BigDecimal(100), "Gold" to BigDecimal(1000), "Platinum" to BigDecimal(10000))

/** The user's tier progress: points from the bets in the money ledger, the tier reached and the next one. */
internal fun BackendStandIn.tierProgress(user: BackendStandIn.User): Map<String, Any?> {
    val points = transactions.filter { it.userId == user.id && it.type == "bet" }.fold(BigDecimal.ZERO) { sum, t -> sum - t.amount }
    val reached = VIP_TIERS.indexOfLast { points >= it.second }
    val next = VIP_TIERS.getOrNull(reached + 1)
    return mapOf(
        "Current" to mapOf("Name" to VIP_TIERS[reached].first, "Points" to points),
        "Next" to next?.let { mapOf("Name" to it.first, "Points" to it.second) },
        "PlayerId" to user.id,
    )
}

private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")

internal fun BackendStandIn.promotionsRoutes() {
    route("GET", "/restapi/v1/user/vip/tier_progress") { exchange ->
        withUser(exchange) { ex, user -> answer(ex, 200, tierProgress(user)) }
    }
    // The VIP club page: the signed-in user's tier and points, or login and registration links.
    route("GET", "/+vip-club/?") { exchange ->
        val user = pageUser(exchange)
        html(exchange, 200, buildString {
            append("<h1>VIP club</h1>")
            if (user == null) {
                append("<a href=\"?modal=login\">Log in</a><a href=\"?modal=register\">Join</a>")
            } else {
                @Suppress("UNCHECKED_CAST")
                val progress = tierProgress(user)
                val current = progress["Current"] as Map<String, Any?>
                val next = progress["Next"] as Map<String, Any?>?
                append("<p>${escape(current["Name"].toString())}: ${current["Points"]} points</p>")
                next?.let { append("<p>Next: ${escape(it["Name"].toString())} at ${it["Points"]} points</p>") }
            }
        })
    }
    // The promotions page: the language (if any) is the first segment; the list links each
    // promotion's page, and a signed-in user gets a deposit button, anyone else a login link.
    route("GET", "/+(?:([a-z]{2}(?:-[A-Za-z]{2})?)/)?promotions/?") { exchange ->
        val language = Regex("/+([a-z]{2}(?:-[A-Za-z]{2})?)/").find(exchange.requestURI.path)?.groupValues?.get(1)
        val prefix = language?.let { "/$it" }.orEmpty()
        val user = pageUser(exchange)
        html(exchange, 200, buildString {
            append("<h1>Promotions</h1>")
            append(if (user != null) "<p>${escape(user.login)}</p><a href=\"?modal=wallet\">Deposit</a>" else "<a href=\"?modal=login\">Log in</a>")
            append("<ul>")
            promotions.forEach { append("<li><a href=\"$prefix/promotions/${escape(it.slug)}\">${escape(it.title)}</a></li>") }
            append("</ul>")
        })
    }
    // One promotion's page, with its game link; an unknown slug is a 404 page.
    route("GET", "/+(?:[a-z]{2}(?:-[A-Za-z]{2})?/)?promotions/[^/]+/?") { exchange ->
        val slug = exchange.requestURI.path.trimEnd('/').substringAfterLast('/')
        val promotion = promotions.firstOrNull { it.slug == slug }
            ?: return@route html(exchange, 404, "<h1>Promotion not found</h1>")
        html(exchange, 200, buildString {
            append("<h1>${escape(promotion.title)}</h1>")
            promotion.gamePath?.let { append("<a href=\"/${escape(it.trimStart('/'))}\">Play</a>") }
            append(if (pageUser(exchange) != null) "<button data-action=\"deposit\">Deposit</button>" else "<button data-action=\"login\">Log in</button>")
        })
    }
}
