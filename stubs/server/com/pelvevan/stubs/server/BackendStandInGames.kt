/*
 * Stand-in for the casino's game launch (POST restapi/v1/casino/launch_url) and for a game
 * provider's page; it is not the real service. A launch of a game of the casino catalogue
 * (setCasinoCatalogue) answers the URL of a game page of this server: a real-money launch needs a
 * signed-in user, a demo launch does not. On a real-money page a bet takes 1 from the user's active
 * currency and a win pays 2, through the money ledger (move), so balances and histories agree with
 * the other areas; its lobby link goes to the front URL that the launch sent.
 */
package com.pelvevan.stubs.server

import com.sun.net.httpserver.HttpExchange
import java.math.BigDecimal
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/** A launched game: who plays it (null for a demo), which game and where its lobby link goes. */
internal data class GameLaunch(val user: BackendStandIn.User?, val game: CasinoGame, val frontendUrl: String)

private val launchesByServer = Collections.synchronizedMap(WeakHashMap<BackendStandIn, MutableMap<String, GameLaunch>>())

/** The launches this server answered, by the token in their page's URL. */
internal val BackendStandIn.gameLaunches: MutableMap<String, GameLaunch>
    get() = launchesByServer.getOrPut(this) { ConcurrentHashMap() }

internal fun BackendStandIn.gameRoutes() {
    route("POST", "/restapi/v1/casino/launch_url") { exchange ->
        val body = jsonBody(exchange)
        val gameId = body?.get("casinoSystemGameId")?.takeIf { it.isJsonPrimitive }?.asLong
        val game = casino.games.firstOrNull { it.id == gameId } ?: return@route notFound(exchange)
        val demo = body?.get("isDemo")?.asInt == 1
        val user = sessionUser(exchange)
        if (!demo && user == null) return@route answer(exchange, 401, mapOf("error" to "not_authenticated"))
        val token = UUID.randomUUID().toString()
        gameLaunches[token] = GameLaunch(if (demo) null else user, game, body?.get("frontendUrl")?.asString.orEmpty())
        answer(exchange, 200, mapOf("url" to baseUrl + "stand-in/games/" + token, "html_base_64" to null))
    }
    route("GET", "/stand-in/games/[^/]+") { exchange -> gamePage(exchange) }
    route("GET", "/stand-in/games/[^/]+/(bet|win)") { exchange -> play(exchange) }
}

private fun BackendStandIn.gamePage(exchange: HttpExchange) {
    val token = exchange.requestURI.path.substringAfterLast('/')
    val launch = gameLaunches[token] ?: return notFound(exchange)
    val plays = if (launch.user == null) "<p>Demo</p>" else
        """<a id="bet" href="${baseUrl}stand-in/games/$token/bet">Bet 1</a> <a id="win" href="${baseUrl}stand-in/games/$token/win">Win 2</a>"""
    val html = """<html><body><h1>${launch.game.name}</h1>$plays
        <a id="lobby" href="${launch.frontendUrl}">Lobby</a></body></html>"""
    val bytes = html.toByteArray(Charsets.UTF_8)
    exchange.responseHeaders.set("Content-Type", "text/html; charset=utf-8")
    exchange.sendResponseHeaders(200, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}

/** A bet (1) or a win (2) of a real-money launch, then back to its page; a bet above the balance is refused. */
private fun BackendStandIn.play(exchange: HttpExchange) {
    val (token, type) = exchange.requestURI.path.split('/').takeLast(2)
    val launch = gameLaunches[token]?.takeIf { it.user != null } ?: return notFound(exchange)
    move(launch.user!!, type, if (type == "bet") BigDecimal.ONE.negate() else BigDecimal(2), launch.game.name)
        ?: return answer(exchange, 409, mapOf("error" to "insufficient_balance"))
    exchange.responseHeaders.set("Location", baseUrl + "stand-in/games/" + token)
    exchange.sendResponseHeaders(302, -1)
}
