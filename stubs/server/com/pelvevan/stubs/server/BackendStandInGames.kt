/*
 * Stand-in for the casino's game launch (POST restapi/v1/casino/launch_url) and for a game
 * provider's page; it is not the real service. A launch of a game of the casino catalogue
 * (setCasinoCatalogue) answers the URL of a game page of this server: a real-money launch needs a
 * signed-in user, a demo launch does not. A real-money page plays rounds of its game: a bet takes
 * the stake that the page sends (its form's amount) from the user's active currency and opens a
 * round, each win pays the amount sent into that open round, and the round ends at the next bet or
 * at the page's end link, when the feeds publish it; all goes through the money ledger (move), so
 * balances and histories agree with the other areas. Its lobby link goes to the front URL that the
 * launch sent.
 */
package com.pelvevan.stubs.server

import com.sun.net.httpserver.HttpExchange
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
    route("GET", "/stand-in/games/[^/]+/(bet|win|end)") { exchange -> play(exchange) }
}

private fun BackendStandIn.gamePage(exchange: HttpExchange) {
    val token = exchange.requestURI.path.substringAfterLast('/')
    val launch = gameLaunches[token] ?: return notFound(exchange)
    val plays = if (launch.user == null) "<p>Demo</p>" else
        listOf("bet" to "Bet", "win" to "Win").joinToString("") { (action, label) ->
            """<form action="${baseUrl}stand-in/games/$token/$action"><input name="amount" inputmode="decimal"><button id="$action">$label</button></form>"""
        } + """<a id="end" href="${baseUrl}stand-in/games/$token/end">End round</a>"""
    val html = """<html><body><h1>${launch.game.name}</h1>$plays
        <a id="lobby" href="${launch.frontendUrl}">Lobby</a></body></html>"""
    val bytes = html.toByteArray(Charsets.UTF_8)
    exchange.responseHeaders.set("Content-Type", "text/html; charset=utf-8")
    exchange.sendResponseHeaders(200, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}

/**
 * A bet or a win of the amount sent, or the end of the open round, of a real-money launch, then back
 * to its page; a bet above the balance, a win without an open round and an amount that is not
 * positive are refused.
 */
private fun BackendStandIn.play(exchange: HttpExchange) {
    val (token, action) = exchange.requestURI.path.split('/').takeLast(2)
    val launch = gameLaunches[token]?.takeIf { it.user != null } ?: return notFound(exchange)
    val user = launch.user!!
    if (action == "end") {
        socket.endRound(user.id, launch.game.name)
    } else {
        val amount = query(exchange)["amount"]?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
            ?: return answer(exchange, 400, mapOf("error" to "invalid_amount"))
        if (action == "win" && socket.openRound(user.id, launch.game.name) == null) return answer(exchange, 409, mapOf("error" to "no_open_round"))
        move(user, action, if (action == "bet") amount.negate() else amount, launch.game.name)
            ?: return answer(exchange, 409, mapOf("error" to "insufficient_balance"))
    }
    exchange.responseHeaders.set("Location", baseUrl + "stand-in/games/" + token)
    exchange.sendResponseHeaders(302, -1)
}
