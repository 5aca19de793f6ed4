/*
 * Stand-in for the front site's pages that the app shows in web views, and for the bonus and
 * tournament endpoints (part of the stand-in backend, not the real service). Pages are plain HTML
 * built from this server's state: the promotions its caller adds, and the user that the page's
 * session-token query parameter names (the app passes the session token that way).
 */
package com.pelvevan.stubs.server

import com.sun.net.httpserver.HttpExchange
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

private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")

internal fun BackendStandIn.promotionsRoutes() {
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
