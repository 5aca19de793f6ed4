/*
 * Stand-in (not the real service) for the history and responsible-gaming endpoints: the user's
 * transactions (the money ledger, filtered by dates and types), their casino bets, the deposit,
 * loss and session limits (their period configuration, entries and settings actions), the
 * requested (pending) raises the lobby confirms or cancels, and the history of limit changes.
 * A lowered or first limit applies at once; a raised one waits as pending (FutureAmount) and is
 * listed in requested_player_limits until the lobby confirms or cancels it. A user who excludes
 * themselves (disable_player_until) is signed out and refused at login until the period ends.
 * State is in memory.
 */
package com.pelvevan.stubs.server

import com.sun.net.httpserver.HttpExchange
import java.math.BigDecimal
import java.time.ZonedDateTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/** One period's limit: its amount and a raised amount waiting for confirmation under its code. */
internal data class LimitEntry(val amount: BigDecimal, val futureAmount: BigDecimal? = null, val code: String? = null)

/** A change of a limit, as limits_history lists it. */
internal data class LimitChange(val id: Long, val userId: Long, val type: String, val period: String, val amount: BigDecimal, val at: ZonedDateTime)

internal class LimitsState {
    /** userId -> limit type (deposit, loss, session) -> period (Day, Week, Month) -> entry */
    val limits = ConcurrentHashMap<Long, MutableMap<String, MutableMap<String, LimitEntry>>>()
    val history = CopyOnWriteArrayList<LimitChange>()
    val nextChangeId = AtomicLong(1)
}

private val limitsStates = java.util.WeakHashMap<BackendStandIn, LimitsState>()
internal val BackendStandIn.limitsState: LimitsState get() = synchronized(limitsStates) { limitsStates.getOrPut(this) { LimitsState() } }

/** Numeric limit types of requested limits and of the history. */
private val LIMIT_TYPE_IDS = mapOf("deposit" to 1, "loss" to 2, "session" to 3)
private val PERIOD_DAYS = mapOf("Day" to 1L, "Week" to 7L, "Month" to 30L)

internal fun BackendStandIn.historyAndLimitsRoutes() {
    transactionRoutes()
    limitsHistoryRoutes()
    selfExclusionRoutes()
    casinoBetRoutes()
    route("GET", "/restapi/v1/user/profile/(deposit|loss|session)_limit_config") { exchange ->
        withUser(exchange) { ex, _ ->
            answer(ex, 200, mapOf(
                "DailyEnabled" to true, "DailyRequired" to false, "WeeklyEnabled" to true,
                "WeeklyRequired" to false, "MonthlyEnabled" to true, "MonthlyRequired" to false,
            ))
        }
    }
    route("GET", "/restapi/v1/user/profile/(deposit|loss|session)_limits") { exchange ->
        withUser(exchange) { ex, user ->
            val type = ex.requestURI.path.substringAfterLast('/').removeSuffix("_limits")
            val entries = limitsState.limits[user.id]?.get(type).orEmpty()
            answer(ex, 200, entries.map { (period, entry) ->
                mapOf(
                    "Type" to period,
                    "Amount" to entry.amount,
                    "Left" to (entry.amount - used(user, type, period)).max(BigDecimal.ZERO),
                    "FutureAmount" to entry.futureAmount,
                    "FutureValidFrom" to entry.futureAmount?.let { ZonedDateTime.now().plusDays(1).toString() },
                )
            })
        }
    }
    route("POST", "/restapi/v1/user/settings/set_(deposit|loss|session)_limit") { exchange ->
        withUser(exchange) { ex, user ->
            val type = ex.requestURI.path.substringAfterLast('/').removePrefix("set_").removeSuffix("_limit")
            val body = jsonBody(ex)
            val asked = mapOf("Day" to "limit_amount_day", "Week" to "limit_amount_week", "Month" to "limit_amount_month")
                .mapNotNull { (period, key) -> body?.get(key)?.takeIf { it.isJsonPrimitive }?.asBigDecimal?.let { period to it } }
            if (asked.isEmpty() || asked.any { it.second < BigDecimal.ONE }) {
                return@withUser answer(ex, 400, mapOf("error" to "invalid_limit"))
            }
            val entries = limitsState.limits.getOrPut(user.id) { ConcurrentHashMap() }.getOrPut(type) { ConcurrentHashMap() }
            asked.forEach { (period, amount) ->
                val current = entries[period]
                if (current == null || amount <= current.amount) {
                    entries[period] = LimitEntry(amount)
                    recordLimitChange(user.id, type, period, amount)
                } else if (amount.compareTo(current.amount) != 0) {
                    val code = UUID.randomUUID().toString()
                    entries[period] = current.copy(futureAmount = amount, code = code)
                    requestPlayerLimit(user.login, code, LIMIT_TYPE_IDS.getValue(type))
                }
            }
            answer(ex, 200, mapOf("DailyEnabled" to true, "WeeklyEnabled" to true, "MonthlyEnabled" to true))
        }
    }
}

/** Numeric transaction types the history filters by; other ledger types are 0. */
private val TRANSACTION_TYPE_IDS = mapOf("deposit" to 1, "withdrawal" to 2, "bet" to 3, "win" to 4)

/** Moves money on a registered user's active currency as the other areas do (deposit, withdrawal, bet, win). */
fun BackendStandIn.recordMoney(userId: Long, type: String, amount: BigDecimal, game: String? = null) {
    checkNotNull(move(users.values.first { it.id == userId }, type, amount, game)) { "no active currency or not enough money" }
}

internal fun BackendStandIn.transactionRoutes() {
    // The user's ledger within date_from..date_to and of the transaction_type_ids asked for (all
    // when none), newest first, one page of page_size.
    route("POST", "/restapi/v4/user/transactions") { exchange ->
        withUser(exchange) { ex, user ->
            val body = jsonBody(ex)
            fun date(key: String) = body?.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.let { ZonedDateTime.parse(it).toInstant() }
            val from = date("date_from")
            val to = date("date_to")
            val typeIds = body?.getAsJsonArray("transaction_type_ids")?.map { it.asInt }.orEmpty()
            val pageSize = body?.get("page_size")?.asInt ?: 20
            val pageNumber = body?.get("page_number")?.asInt ?: 1
            val selected = transactions
                .filter { it.userId == user.id && (from == null || !it.time.isBefore(from)) && (to == null || !it.time.isAfter(to)) }
                .filter { typeIds.isEmpty() || (TRANSACTION_TYPE_IDS[it.type] ?: 0) in typeIds }
                .sortedByDescending { it.time }
            answer(ex, 200, mapOf(
                "transactions" to selected.drop((pageNumber - 1) * pageSize).take(pageSize).map {
                    mapOf(
                        "id" to it.id.toString(), "in" to (it.amount.signum() > 0), "translated_title" to it.type,
                        "date" to it.time.atZone(java.time.ZoneOffset.UTC).toString(), "amount" to it.amount.abs().toPlainString(),
                        "currency_code" to it.currencyIso,
                    )
                },
                "total_pages" to maxOf(1, (selected.size + pageSize - 1) / pageSize),
            ))
        }
    }
}

/** The user's limit changes, oldest first, ten a page (page_number, from 1). */
internal fun BackendStandIn.limitsHistoryRoutes() {
    route("GET", "/restapi/v1/user/limits_history") { exchange ->
        withUser(exchange) { ex, user ->
            val page = ex.requestURI.query.orEmpty().split('&').firstOrNull { it.startsWith("page_number=") }
                ?.substringAfter('=')?.toIntOrNull() ?: 1
            val changes = limitsState.history.filter { it.userId == user.id }
            val typeNames = mapOf("deposit" to "Deposit", "loss" to "Loss", "session" to "Session")
            answer(ex, 200, mapOf(
                "Items" to changes.drop((page - 1) * 10).take(10).map {
                    mapOf(
                        "Id" to it.id, "CreatedAt" to it.at.toString(), "Amount" to it.amount,
                        "LimitTypeToString" to typeNames[it.type], "LimitType" to LIMIT_TYPE_IDS[it.type],
                        "LimitDurationToString" to it.period, "LimitDuration" to PERIOD_DAYS[it.period], "IsDeleted" to false,
                    )
                },
                "TotalPages" to maxOf(1, (changes.size + 9) / 10),
            ))
        }
    }
}

/** When each user may play again after excluding themselves (disable_player_until). */
private val disabledUntil = java.util.WeakHashMap<BackendStandIn, MutableMap<Long, ZonedDateTime>>()
private val BackendStandIn.disabled get() = synchronized(disabledUntil) { disabledUntil.getOrPut(this) { ConcurrentHashMap() } }

/** The login answer refusing a user who excluded themselves, until the period ends; null otherwise. */
internal fun BackendStandIn.loginRefusal(user: BackendStandIn.User): Map<String, Any>? =
    disabled[user.id]?.takeIf { it.isAfter(ZonedDateTime.now()) }?.let { until ->
        mapOf("code" to 0, "playerId" to user.id, "canPlay" to 0, "playerLoginRes" to mapOf("registrationId" to 0, "disabledUntilDate" to until.toString()))
    }

internal fun BackendStandIn.selfExclusionRoutes() {
    route("POST", "/restapi/v1/user/log/self_exclusion_attempt") { exchange -> withUser(exchange) { ex, _ -> answer(ex, 200, null) } }
    // Excludes the user for period hours: their sessions end and login is refused until then.
    route("POST", "/restapi/v1/user/settings/disable_player_until") { exchange ->
        withUser(exchange) { ex, user ->
            val hours = jsonBody(ex)?.get("period")?.takeIf { it.isJsonPrimitive }?.asString?.toLongOrNull()
                ?: return@withUser answer(ex, 400, mapOf("error" to "invalid_period"))
            disabled[user.id] = ZonedDateTime.now().plusHours(hours)
            sessions.values.removeIf { it.id == user.id }
            answer(ex, 200, null)
        }
    }
}

/** A casino bet: the game, the stake and the win, its round and the currency it was placed in. */
internal data class CasinoBet(
    val id: Long, val userId: Long, val game: String, val bet: BigDecimal, val win: BigDecimal, val round: String, val currencyId: Long, val at: ZonedDateTime,
)

private val casinoBets = java.util.WeakHashMap<BackendStandIn, MutableList<CasinoBet>>()
private val BackendStandIn.bets get() = synchronized(casinoBets) { casinoBets.getOrPut(this) { CopyOnWriteArrayList() } }

/**
 * Plays a whole casino round for a registered user: the stake leaves and the win comes in through
 * the ledger (types bet and win), which lists the round in casino_bets, and the round ends.
 */
fun BackendStandIn.placeCasinoBet(userId: Long, game: String, bet: BigDecimal, win: BigDecimal) {
    recordMoney(userId, "bet", bet.negate(), game)
    if (win.signum() > 0) recordMoney(userId, "win", win, game)
    socket.endRound(userId, game)
}

/** A ledger move of a game (move): a bet opens a round in casino_bets, a win adds to the user's last round of that game. */
internal fun BackendStandIn.listCasinoRound(moved: BackendStandIn.Transaction) {
    val game = moved.game ?: return
    val last = bets.lastOrNull { it.userId == moved.userId && it.game == game }
    if (moved.type == "win" && last != null) bets[bets.indexOf(last)] = last.copy(win = last.win + moved.amount)
    if (moved.type == "bet") bets += CasinoBet(
        bets.size + 1L, moved.userId, game, moved.amount.negate(), BigDecimal.ZERO, UUID.randomUUID().toString().take(8),
        activeCurrency.getValue(moved.userId), ZonedDateTime.now(),
    )
}

internal fun BackendStandIn.casinoBetRoutes() {
    // The user's bets within date_from..date_to, newest first, one page of page_size.
    route("POST", "/restapi/v1/user/casino_bets") { exchange ->
        withUser(exchange) { ex, user ->
            val body = jsonBody(ex)
            val from = body?.get("date_from")?.asString?.let(ZonedDateTime::parse)
            val to = body?.get("date_to")?.asString?.let(ZonedDateTime::parse)
            val pageSize = body?.get("page_size")?.asInt ?: 20
            val pageNumber = body?.get("page_number")?.asInt ?: 1
            if (from == null || to == null || pageSize < 1 || pageNumber < 1) return@withUser answer(ex, 400, mapOf("error" to "invalid_request"))
            val selected = bets.filter { it.userId == user.id && !it.at.isBefore(from) && !it.at.isAfter(to) }.sortedByDescending { it.at }
            answer(ex, 200, mapOf(
                "bets" to selected.drop((pageNumber - 1) * pageSize).take(pageSize).map {
                    mapOf(
                        "id" to it.id, "created_at" to it.at.toString(), "game_name" to it.game, "bet_amount" to it.bet,
                        "win_amount" to it.win, "round_id" to it.round, "currency_id" to it.currencyId,
                    )
                },
                "total_pages" to maxOf(1, (selected.size + pageSize - 1) / pageSize),
            ))
        }
    }
}

/** Called when the lobby confirms (the raise applies now) or cancels (it is dropped) a requested limit. */
internal fun BackendStandIn.requestedLimitSettled(userId: Long, code: String, confirmed: Boolean) {
    limitsState.limits[userId]?.forEach { (type, entries) ->
        entries.entries.filter { it.value.code == code }.forEach { (period, entry) ->
            entries[period] = if (confirmed) LimitEntry(entry.futureAmount!!) else entry.copy(futureAmount = null, code = null)
            if (confirmed) recordLimitChange(userId, type, period, entry.futureAmount!!)
        }
    }
}

private fun BackendStandIn.recordLimitChange(userId: Long, type: String, period: String, amount: BigDecimal) {
    limitsState.history += LimitChange(limitsState.nextChangeId.getAndIncrement(), userId, type, period, amount, ZonedDateTime.now())
}

/** What the user used of a limit in its period: deposits for a deposit limit, net losses for a loss limit. */
private fun BackendStandIn.used(user: BackendStandIn.User, type: String, period: String): BigDecimal {
    val since = java.time.Instant.now().minus(java.time.Duration.ofDays(PERIOD_DAYS.getValue(period)))
    val moved = transactions.filter { it.userId == user.id && it.time.isAfter(since) }
    return when (type) {
        "deposit" -> moved.filter { it.type == "deposit" }.fold(BigDecimal.ZERO) { sum, t -> sum + t.amount }
        "loss" -> moved.filter { it.type == "bet" || it.type == "win" }.fold(BigDecimal.ZERO) { sum, t -> sum - t.amount }.max(BigDecimal.ZERO)
        else -> BigDecimal.ZERO
    }
}
