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
    tournamentRoutes()
    bonusRoutes()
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

/**
 * A tournament (leaderboard) on the stand-in: the players who joined it are ranked by the money they
 * bet while it runs (the money ledger); prizes go to the first places in order. Its details carry
 * its how-to-play text and its eligible games (ids of the casino catalogue's games).
 */
data class StandInTournament(
    val id: Int,
    val name: String,
    val validFrom: java.time.Instant,
    val validTo: java.time.Instant,
    val totalPrize: BigDecimal,
    val currencyCode: String,
    val prizes: List<BigDecimal> = emptyList(),
    val requiresParticipation: Boolean = true,
    val howToPlay: String? = null,
    val eligibleGameIds: List<Long> = emptyList(),
)

private class TournamentsState {
    val tournaments = CopyOnWriteArrayList<StandInTournament>()
    val participants = java.util.concurrent.ConcurrentHashMap<Int, MutableSet<Long>>()
}

private val tournamentsByServer = java.util.WeakHashMap<BackendStandIn, TournamentsState>()

private val BackendStandIn.tournamentState: TournamentsState
    get() = synchronized(tournamentsByServer) { tournamentsByServer.getOrPut(this) { TournamentsState() } }

fun BackendStandIn.addTournament(tournament: StandInTournament) {
    tournamentState.tournaments += tournament
}

private fun BackendStandIn.joined(tournamentId: Int): MutableSet<Long> =
    tournamentState.participants.getOrPut(tournamentId) { java.util.concurrent.ConcurrentHashMap.newKeySet() }

/** The joined players' lines, best first: points are what each bet while the tournament runs. */
private fun BackendStandIn.standings(t: StandInTournament): List<Map<String, Any?>> =
    joined(t.id).map { userId ->
        val points = transactions.filter { it.userId == userId && it.type == "bet" && it.time >= t.validFrom && it.time < t.validTo }
            .fold(BigDecimal.ZERO) { sum, tx -> sum - tx.amount }
        userId to points
    }.sortedWith(compareByDescending<Pair<Long, BigDecimal>> { it.second }.thenBy { it.first }).mapIndexed { index, (userId, points) ->
        mapOf(
            "UserId" to userId, "Place" to index + 1, "Points" to points, "Prize" to t.prizes.getOrNull(index),
            "Nickname" to sessions.values.firstOrNull { it.id == userId }?.login.orEmpty(),
        )
    }

private fun BackendStandIn.tournamentJson(t: StandInTournament, user: BackendStandIn.User?) = mapOf(
    "Id" to t.id, "Name" to t.name, "ValidFrom" to t.validFrom.toString(), "ValidTo" to t.validTo.toString(),
    "TotalPrizeAmount" to t.totalPrize, "CurrencyCode" to t.currencyCode, "Active" to (t.validFrom <= java.time.Instant.now() && java.time.Instant.now() < t.validTo),
    "RequireParticipation" to t.requiresParticipation, "OptedIn" to (user != null && user.id in joined(t.id)),
)

internal fun BackendStandIn.tournamentRoutes() {
    // A page of tournaments by filter (active, upcoming, finished, participating: joined and not
    // finished), in the order they were added.
    route("GET", "/restapi/v1/leaderboards") { exchange ->
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').associate { it.substringBefore('=') to it.substringAfter('=') }
        val user = sessionUser(exchange)
        val now = java.time.Instant.now()
        val matching = tournamentState.tournaments.filter { t ->
            when (query["filter"]) {
                "active" -> t.validFrom <= now && now < t.validTo
                "upcoming" -> now < t.validFrom
                "finished" -> t.validTo <= now
                "participating" -> user != null && user.id in joined(t.id) && now < t.validTo
                else -> true
            }
        }
        val page = query["page_number"]?.toIntOrNull() ?: 1
        val size = query["page_size"]?.toIntOrNull() ?: 6
        val items = matching.drop((page - 1) * size).take(size).map { tournamentJson(it, user) }
        answer(exchange, 200, mapOf("Items" to items, "TotalCount" to matching.size))
    }
    route("GET", "/restapi/v1/leaderboards/\\d+") { exchange ->
        val t = tournamentState.tournaments.firstOrNull { it.id == exchange.requestURI.path.substringAfterLast('/').toInt() }
            ?: return@route notFound(exchange)
        answer(exchange, 200, tournamentJson(t, sessionUser(exchange)) + mapOf(
            "Prizes" to t.prizes.mapIndexed { index, prize -> mapOf("Standing" to index + 1, "Prize" to prize) },
            "HowToPlay" to t.howToPlay,
            "EligibleGames" to t.eligibleGameIds.map { mapOf("ExternalGameId" to it, "GameId" to "p$it") },
        ))
    }
    // The first page_size lines and the requesting player's own line.
    route("GET", "/restapi/v1/leaderboards/\\d+/standings") { exchange ->
        val id = exchange.requestURI.path.split('/')[4].toInt()
        val t = tournamentState.tournaments.firstOrNull { it.id == id } ?: return@route notFound(exchange)
        val size = exchange.requestURI.rawQuery.orEmpty().split('&').firstOrNull { it.startsWith("page_size=") }?.substringAfter('=')?.toIntOrNull() ?: 50
        val lines = standings(t)
        val userId = sessionUser(exchange)?.id
        answer(exchange, 200, mapOf(
            "LeaderboardId" to id, "TotalStandingCount" to lines.size, "CurrencyCode" to t.currencyCode,
            "StandingList" to lines.take(size), "PlayerStanding" to lines.firstOrNull { it["UserId"] == userId },
        ))
    }
    // Joining (OptIn true) or leaving; a finished tournament cannot be joined.
    route("POST", "/restapi/v1/leaderboards/\\d+/participation") { exchange ->
        withUser(exchange) { ex, user ->
            val id = ex.requestURI.path.split('/')[4].toInt()
            val t = tournamentState.tournaments.firstOrNull { it.id == id } ?: return@withUser notFound(ex)
            if (t.validTo <= java.time.Instant.now()) return@withUser answer(ex, 400, mapOf("error" to "tournament_finished"))
            if (jsonBody(ex)?.get("OptIn")?.asBoolean == false) joined(id).remove(user.id) else joined(id).add(user.id)
            answer(ex, 200, null)
        }
    }
}

/**
 * A bonus given to a player: received (status 2) until the player activates it (then awaiting
 * rollover, status 3, and active) or deletes it (cancelled, status 6, so it moves to the history).
 */
data class StandInBonus(
    val name: String,
    val awardAmount: BigDecimal,
    val currencyCode: String = "USD",
    val product: String = "CASINO",
    val type: String = "DEPOSIT",
    val games: List<Pair<String, String>> = emptyList(),
)

private class GivenBonus(val usageId: Long, val userId: Long, val bonus: StandInBonus, val receivedAt: java.time.Instant) {
    @Volatile var status = 2
}

private val bonusesByServer = java.util.WeakHashMap<BackendStandIn, CopyOnWriteArrayList<GivenBonus>>()

private val BackendStandIn.givenBonuses: CopyOnWriteArrayList<GivenBonus>
    get() = synchronized(bonusesByServer) { bonusesByServer.getOrPut(this) { CopyOnWriteArrayList() } }

/** Gives a registered user a bonus; returns its usage id. */
fun BackendStandIn.giveBonus(userId: Long, bonus: StandInBonus): Long =
    (givenBonuses.size + 1L).also { givenBonuses += GivenBonus(it, userId, bonus, java.time.Instant.now()) }

private fun GivenBonus.json() = mapOf(
    "Id" to usageId, "BonusId" to usageId, "BonusCampaignUsageId" to usageId, "BonusProduct" to bonus.product,
    "BonusType" to bonus.type, "BonusName" to bonus.name, "AwardAmount" to bonus.awardAmount,
    "IsActive" to (status == 3), "CanCancel" to (status in 1..3), "CanActivate" to (status == 2),
    "ReceivedAt" to receivedAt.toString(), "AwardCount" to 1, "StatusId" to status,
    "Currency" to mapOf("Id" to 1, "Code" to bonus.currencyCode),
    "EligibleGames" to bonus.games.mapIndexed { index, (name, slug) ->
        mapOf("Name" to name, "GameId" to slug, "Slug" to slug, "ExternalGameId" to index + 1, "AdditionalData" to mapOf("IsLiveCasino" to false))
    },
)

internal fun BackendStandIn.bonusRoutes() {
    // The user's bonuses in the statuses asked for; date_from/date_to (absent for none) bound the
    // day each was received.
    route("GET", "/restapi/v1/user/bonuses") { exchange ->
        withUser(exchange) { ex, user ->
            val query = ex.requestURI.rawQuery.orEmpty().split('&').map { it.substringBefore('=') to it.substringAfter('=') }
            val statuses = query.filter { it.first == "status_ids" }.mapNotNull { it.second.toIntOrNull() }.toSet()
            val from = query.firstOrNull { it.first == "date_from" }?.second?.let(java.time.LocalDate::parse)
            val to = query.firstOrNull { it.first == "date_to" }?.second?.let(java.time.LocalDate::parse)
            val items = givenBonuses.filter { it.userId == user.id && it.status in statuses }.filter {
                val day = it.receivedAt.atZone(java.time.ZoneOffset.UTC).toLocalDate()
                (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))
            }
            answer(ex, 200, mapOf("Items" to items.map { it.json() }))
        }
    }
    route("POST", "/restapi/v1/user/bonuses/(activate|delete)") { exchange ->
        withUser(exchange) { ex, user ->
            val usageId = jsonBody(ex)?.get("BonusCampaignUsageId")?.asLong
            val given = givenBonuses.firstOrNull { it.userId == user.id && it.usageId == usageId } ?: return@withUser notFound(ex)
            val activate = ex.requestURI.path.endsWith("activate")
            when {
                activate && given.status != 2 -> return@withUser answer(ex, 400, mapOf("error" to "bonus_not_activatable"))
                !activate && given.status !in 1..3 -> return@withUser answer(ex, 400, mapOf("error" to "bonus_not_cancellable"))
            }
            given.status = if (activate) 3 else 6
            answer(ex, 200, null)
        }
    }
}
