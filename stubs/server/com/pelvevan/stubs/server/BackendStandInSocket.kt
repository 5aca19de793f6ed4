/*
 * Stand-in (not the real service) for the backend's Socket.IO feeds: a Java-WebSocket server on a
 * free port of 127.0.0.1 that speaks the Engine.IO v4 / Socket.IO v5 packets socket.io-client needs
 * over the websocket transport (open, ping, namespace connect, events). It answers from state:
 * - the casino feed (a join of the casino-payout or casino-big-wins room) gets the ended rounds of
 *   the money ledger, newest last: each bet with the wins of its game that followed it before the
 *   player's next bet in that game as its payout. A round ends at that next bet or when its game
 *   ends it (endRound), and is then published to the rooms' members once: casino-payout's message
 *   holds that round; casino-big-wins's, when it is a big win, the room's latest rounds up to the
 *   join's limit, as a join gives them. A big win pays at least ten times its stake;
 * - on the topics socket the client sends its session token as an event on connect; when that
 *   user's status or money changes (setUserStatusFlags, move), the socket gets player_changed.
 */
package com.pelvevan.stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

internal class BackendStandInSocket(private val backend: BackendStandIn) : WebSocketServer(InetSocketAddress("127.0.0.1", 0)) {
    private val started = CountDownLatch(1)

    /** Feed rooms joined per connection and namespace: room -> how many rounds its join asked for. */
    private val rooms = ConcurrentHashMap<Pair<WebSocket, String>, MutableMap<String, Int>>()

    /** What each connection's namespace sent on connect (a session token or a registration id). */
    private val ids = ConcurrentHashMap<Pair<WebSocket, String>, String>()

    /** The app's websocket base URL (AppConfig's app.wsUrl), without a trailing slash. */
    val url: String get() = "http://127.0.0.1:$port"

    /** Engine.IO v4: the server pings every pingInterval, the client answers. */
    private val pings = java.util.Timer(true)

    fun begin() {
        isReuseAddr = true
        start()
        started.await(10, TimeUnit.SECONDS)
        pings.schedule(kotlin.concurrent.timerTask { connections.forEach { if (it.isOpen) it.send("2") } }, PING_INTERVAL, PING_INTERVAL)
    }

    override fun stop(timeout: Int) {
        pings.cancel()
        super.stop(timeout)
    }

    override fun onStart() = started.countDown()

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        conn.send("0" + backend.gson.toJson(mapOf("sid" to UUID.randomUUID().toString(), "upgrades" to emptyList<String>(), "pingInterval" to PING_INTERVAL, "pingTimeout" to 20000, "maxPayload" to 1000000)))
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
        rooms.keys.removeIf { it.first == conn }
        ids.keys.removeIf { it.first == conn }
    }

    override fun onError(conn: WebSocket?, ex: Exception) = Unit

    override fun onMessage(conn: WebSocket, message: String) {
        if (!message.startsWith("4") || message.length < 2) return
        var rest = message.substring(2)
        val nsp = if (rest.startsWith("/")) rest.substringBefore(',').also { rest = rest.substringAfter(',', "") } else "/"
        when (message[1]) {
            '0' -> conn.send("40" + prefix(nsp) + backend.gson.toJson(mapOf("sid" to UUID.randomUUID().toString())))
            '1' -> { rooms.remove(conn to nsp); ids.remove(conn to nsp) }
            '2' -> event(conn, nsp, JsonParser.parseString(rest.dropWhile { it.isDigit() }).asJsonArray)
        }
    }

    private fun event(conn: WebSocket, nsp: String, args: JsonArray) {
        val name = args[0].asString
        when {
            name == "join" && args.size() > 1 -> {
                val room = args[1].asString
                val limit = args.takeIf { it.size() > 2 }?.get(2)?.asJsonObject?.get("limit")?.asInt ?: 10
                rooms.getOrPut(conn to nsp) { ConcurrentHashMap() }[room] = limit
                send(conn, nsp, room, rounds(room).takeLast(limit), init = true)
            }
            name == "leave" && args.size() > 1 -> rooms[conn to nsp]?.remove(args[1].asString)
            args.size() == 1 -> ids[conn to nsp] = name
        }
    }

    /** The bets whose rounds have ended, by ledger id: only they are results that the feeds list. */
    private val ended = ConcurrentHashMap.newKeySet<Long>()

    /** A ledger move: a bet ends the round that its player had open in the same game. */
    fun moved(transaction: BackendStandIn.Transaction) {
        if (transaction.type != "bet") return
        backend.transactions.lastOrNull { it.id < transaction.id && it.userId == transaction.userId && it.game == transaction.game && it.type == "bet" }?.let(::end)
    }

    /** The user's last bet in this game while its round is open (its wins may still come), or null. */
    fun openRound(userId: Long, game: String?): BackendStandIn.Transaction? =
        backend.transactions.lastOrNull { it.userId == userId && it.game == game && it.type == "bet" }?.takeIf { it.id !in ended }

    /** Ends the user's open round of this game, if any. */
    fun endRound(userId: Long, game: String?) {
        openRound(userId, game)?.let(::end)
    }

    /**
     * Publishes an ended round to each room's members, once: the live feed gets that round, the
     * big-wins room (whose list the app replaces with each message) its latest rounds up to the limit joined.
     */
    private fun end(bet: BackendStandIn.Transaction) {
        if (!ended.add(bet.id)) return
        rooms.forEach { (member, joined) ->
            joined.forEach { (room, limit) ->
                val all = rounds(room)
                if (all.any { it["betId"] == bet.id }) send(member.first, member.second, room, if (room == BIG_WINS_ROOM) all.takeLast(limit) else all.filter { it["betId"] == bet.id }, init = false)
            }
        }
    }

    /** Pushes player_changed to each topics socket that connected with a session of this user. */
    fun playerChanged(login: String) {
        ids.forEach { (member, id) ->
            if (backend.sessions[id]?.login == login && member.first.isOpen) member.first.send("42" + prefix(member.second) + backend.gson.toJson(listOf("player_changed", emptyMap<String, Any>())))
        }
    }

    /** Whether a topics socket connected with a session of this user. */
    fun listens(login: String): Boolean = ids.values.any { backend.sessions[it]?.login == login }

    /** The ledger's ended rounds in the room's feed shape (BetResultDto), oldest first. */
    private fun rounds(room: String): List<Map<String, Any?>> {
        val all = backend.transactions.toList()
        return all.withIndex().filter { it.value.type == "bet" && it.value.id in ended }.map { (index, bet) ->
            val wins = all.drop(index + 1).filter { it.userId == bet.userId && it.game == bet.game }.takeWhile { it.type != "bet" }.filter { it.type == "win" }
            val stake = bet.amount.negate()
            val payout = wins.fold(BigDecimal.ZERO) { sum, t -> sum + t.amount }
            val game = backend.casino.games.firstOrNull { it.name == bet.game }
            mapOf(
                "betId" to bet.id, "gameId" to (game?.id ?: 0), "gameName" to bet.game, "slug" to game?.slug,
                "playerLogin" to backend.users.values.firstOrNull { it.id == bet.userId }?.login,
                "odds" to BigDecimal.ONE, "betAmount" to stake, "payout" to payout,
                "multiplier" to if (stake.signum() > 0) payout.divide(stake, 2, java.math.RoundingMode.HALF_UP) else null,
                "betPlacedDate" to bet.time.toString(), "betResultedDate" to (wins.lastOrNull() ?: bet).time.toString(),
                "currencyCode" to bet.currencyIso, "isBigWin" to (payout >= stake * BigDecimal.TEN && payout.signum() > 0),
            )
        }.filter { room != BIG_WINS_ROOM || it["isBigWin"] == true }
    }

    private fun send(conn: WebSocket, nsp: String, room: String, items: List<Map<String, Any?>>, init: Boolean) {
        val message = mapOf("room" to room, "data" to mapOf("items" to items, "init" to init))
        if (conn.isOpen) conn.send("42" + prefix(nsp) + backend.gson.toJson(listOf(room, message)))
    }

    private fun prefix(nsp: String) = if (nsp == "/") "" else "$nsp,"

    private companion object {
        const val BIG_WINS_ROOM = "casino-big-wins"
        const val PING_INTERVAL = 25000L
    }
}
