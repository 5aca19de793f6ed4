/*
 * Stand-in for the app's backend (the restapi/... endpoints of AuthApiService, TranslationsApi and
 * the version-info URL of UpdateInfoService); it is not the real service. It is a JDK HttpServer
 * bound to 127.0.0.1 on the port its caller gives (0 = any free port), keeps every state in memory
 * and answers only from what it was sent: users its caller registered, sessions it handed out at
 * login, the translation keys its caller names (each text is the key itself) and the version info
 * its caller sets, and the currencies (each with its balance) its caller gives a user. The session is the cookie session_id=<token>; the login answer names it as
 * authKey and token, so the app sends it back as "session_id=<token>".
 */
package com.pelvevan.stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class BackendStandIn(
    port: Int,
    private val translationKeys: Collection<String> = emptyList(),
    private val versionInfo: VersionInfo = VersionInfo(minimumSupportedVersion = 206, currentVersion = 206, url = "android/app"),
    private val locales: List<Locale> = emptyList(),
) : AutoCloseable {

    /** A language the constants list as available; default marks the site's default language. */
    data class Locale(val iso: String, val default: Boolean = false)

    /** What the version-info URL answers; url is relative to the server's base URL. */
    data class VersionInfo(val minimumSupportedVersion: Int, val currentVersion: Int, val url: String)

    internal data class User(val id: Long, val login: String, val password: String)

    /** A currency a user holds: its id, ISO code and the real money in it. */
    data class UserCurrency(val id: Long, val iso: String, val balance: BigDecimal)

    internal val gson = Gson()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    internal val users = ConcurrentHashMap<String, User>()
    internal val sessions = ConcurrentHashMap<String, User>()
    private val nextUserId = AtomicLong(1)

    /** Base URL for the app's setting app.baseUrl, ending in a slash. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    /** Endpoints of the areas' files (BackendStandIn*.kt beside this one), each added by route(). */
    private val areaRoutes = java.util.concurrent.CopyOnWriteArrayList<Triple<String, Regex, (HttpExchange) -> Unit>>()

    /** Adds an area's endpoint: method, path pattern (the whole path must match) and its handler. */
    internal fun route(method: String, path: String, handler: (HttpExchange) -> Unit) {
        areaRoutes += Triple(method, Regex(path), handler)
    }

    init {
        casinoRoutes()
        paymentsRoutes()
        authRoutes()
        registrationRoutes()
        historyAndLimitsRoutes()
        accountSettingsRoutes()
        legalRoutes()
        supportRoutes()
        promotionsRoutes()
        verificationRoutes()
        gameRoutes()
        server.createContext("/") { exchange ->
            try {
                route(exchange)
            } catch (e: Exception) {
                answer(exchange, 500, mapOf("error" to e.toString()))
            } finally {
                exchange.close()
            }
        }
    }

    /** The Socket.IO feeds (BackendStandInSocket.kt), on a port of their own. */
    internal val socket = BackendStandInSocket(this)

    /** Websocket base URL for the app's setting app.wsUrl, without a trailing slash. */
    val wsUrl: String get() = socket.url

    fun start(): BackendStandIn = apply { server.start(); socket.begin() }

    override fun close() {
        server.stop(0)
        socket.stop(0)
    }

    /** Registers a user who can then log in; returns the user's id. */
    fun registerUser(login: String, password: String): Long {
        val user = User(nextUserId.getAndIncrement(), login, password)
        users[login] = user
        return user.id
    }

    /** Whether a user with this login is registered. */
    internal fun hasUser(login: String): Boolean = users.containsKey(login)

    // --- Balances and currencies of the logged-in user (restapi/v1/user/balances, currencies,
    // set_active_currency; the status answer names the active currency as currencyId) ---
    private val currencies = ConcurrentHashMap<Long, List<UserCurrency>>()
    internal val activeCurrency = ConcurrentHashMap<Long, Long>()

    /** Gives a registered user their currencies; the first is active until set_active_currency names another. */
    fun setCurrencies(userId: Long, userCurrencies: List<UserCurrency>) {
        currencies[userId] = userCurrencies
        userCurrencies.firstOrNull()?.let { activeCurrency[userId] = it.id } ?: activeCurrency.remove(userId)
    }

    private fun currencies(exchange: HttpExchange, user: User) {
        answer(exchange, 200, mapOf("currencies" to currencies[user.id].orEmpty()))
    }

    /** The active currency's id and the real money held in it; no bonuses. */
    private fun balances(exchange: HttpExchange, user: User) {
        val active = currencies[user.id].orEmpty().firstOrNull { it.id == activeCurrency[user.id] }
        answer(exchange, 200, mapOf("currencyId" to active?.id, "realMoney" to (active?.balance ?: BigDecimal.ZERO)))
    }

    private fun setActiveCurrency(exchange: HttpExchange, user: User) {
        val body = gson.fromJson(exchange.requestBody.reader(Charsets.UTF_8), JsonObject::class.java)
        val id = body?.get("currencyId")?.takeIf { it.isJsonPrimitive }?.asLong
        if (currencies[user.id].orEmpty().none { it.id == id }) {
            return answer(exchange, 400, mapOf("error" to "unknown_currency"))
        }
        activeCurrency[user.id] = id!!
        answer(exchange, 200, null)
    }

    /** Money moved on a user's active currency (deposits, withdrawals, bets, wins), oldest first. */
    internal data class Transaction(
        val id: Long, val userId: Long, val type: String, val amount: BigDecimal, val currencyIso: String, val time: java.time.Instant,
        val game: String? = null,
    )

    internal val transactions = java.util.concurrent.CopyOnWriteArrayList<Transaction>()

    /**
     * Adds amount (negative to take money) to the user's active currency and records it under type;
     * null when the user holds no active currency or the balance would go below zero. game names the
     * casino game of a bet or win, which casino_bets then lists; the feed socket publishes the round,
     * and the topics socket tells the user's app that their money moved (player_changed).
     */
    @Synchronized
    internal fun move(user: User, type: String, amount: BigDecimal, game: String? = null): Transaction? {
        val held = currencies[user.id].orEmpty()
        val active = held.firstOrNull { it.id == activeCurrency[user.id] } ?: return null
        if (active.balance + amount < BigDecimal.ZERO) return null
        currencies[user.id] = held.map { if (it.id == active.id) it.copy(balance = it.balance + amount) else it }
        return Transaction(transactions.size + 1L, user.id, type, amount, active.iso, java.time.Instant.now(), game)
            .also { transactions += it; listCasinoRound(it); socket.moved(it); socket.playerChanged(user.login) }
    }

    /** The ISO code of the user's active currency, or null when they hold none. */
    internal fun activeCurrencyIso(user: User): String? =
        currencies[user.id].orEmpty().firstOrNull { it.id == activeCurrency[user.id] }?.iso

    /** Runs answerFor with the session's user, or answers 401 without a session. */
    internal fun withUser(exchange: HttpExchange, answerFor: (HttpExchange, User) -> Unit) {
        val user = sessionUser(exchange) ?: return answer(exchange, 401, mapOf("error" to "not_authenticated"))
        answerFor(exchange, user)
    }
    // --- end of balances and currencies ---

    private fun route(exchange: HttpExchange) {
        if (captchaRefused(exchange)) return
        val method = exchange.requestMethod
        when (exchange.requestURI.path) {
            "/restapi/v2/user/status" -> if (method == "GET") userStatus(exchange) else notFound(exchange)
            "/restapi/v1/user/login" -> if (method == "POST") login(exchange) else notFound(exchange)
            "/restapi/v1/user/logout" -> if (method == "GET") logout(exchange) else notFound(exchange)
            "/restapi/v1/translations" -> if (method == "GET") translations(exchange) else notFound(exchange)
            VERSION_INFO_PATH -> if (method == "GET") version(exchange) else notFound(exchange)
            "/restapi/v1/constants" -> if (method == "GET") constants(exchange) else notFound(exchange)
            "/restapi/v1/user/balances" -> if (method == "GET") withUser(exchange, ::balances) else notFound(exchange)
            "/restapi/v1/user/currencies" -> if (method == "GET") withUser(exchange, ::currencies) else notFound(exchange)
            "/restapi/v1/user/set_active_currency" -> if (method == "POST") withUser(exchange, ::setActiveCurrency) else notFound(exchange)
            // Lobby: agreements and requested (pending) player limits.
            "/restapi/v1/user/agreements" -> if (method == "GET") agreements(exchange) else notFound(exchange)
            "/restapi/v1/user/profile/requested_player_limits" ->
                if (method == "GET") requestedPlayerLimits(exchange) else notFound(exchange)
            "/restapi/v1/user/settings/activate_requested_limit",
            "/restapi/v1/user/settings/cancel_requested_limit",
            -> if (method == "POST") settleRequestedLimit(exchange) else notFound(exchange)
            else -> if (method == "GET" && exchange.requestURI.path.matches(REMOTE_KEYS_PATH)) {
                answer(exchange, 200, remoteKeys)
            } else {
                areaRoutes.firstOrNull { (m, path) -> m == method && path.matches(exchange.requestURI.path) }
                    ?.third?.invoke(exchange) ?: notFound(exchange)
            }
        }
    }

    private fun userStatus(exchange: HttpExchange) {
        val user = sessionUser(exchange)
            ?: return answer(exchange, 401, mapOf("error" to "not_authenticated"))
        val lobbyState = statusFlags[user.login].orEmpty() +
            ("showRequestedLimitConfirmation" to requestedLimits[user.login].orEmpty().isNotEmpty())
        answer(exchange, 200, mapOf("id" to user.id, "login" to user.login, "currencyId" to activeCurrency[user.id]) + lobbyState)
    }

    private fun login(exchange: HttpExchange) {
        val body = gson.fromJson(exchange.requestBody.reader(Charsets.UTF_8), JsonObject::class.java)
        val login = body?.get("login")?.takeIf { it.isJsonPrimitive }?.asString
        val password = body?.get("password")?.takeIf { it.isJsonPrimitive }?.asString
        val user = login?.let { users[it] }
        if (user == null || user.password != password) {
            return answer(exchange, 401, mapOf("error" to "wrong_credentials"))
        }
        loginRefusal(user)?.let { return answer(exchange, 200, it) }
        val token = UUID.randomUUID().toString()
        sessions[token] = user
        answer(exchange, 200, mapOf("authKey" to SESSION_COOKIE, "token" to token, "playerId" to user.id))
    }

    private fun logout(exchange: HttpExchange) {
        sessionToken(exchange)?.let { sessions.remove(it) }
        answer(exchange, 200, null)
    }

    private fun translations(exchange: HttpExchange) {
        if (exchange.requestHeaders.getFirst("content-language").isNullOrBlank()) {
            return answer(exchange, 400, mapOf("error" to "content-language missing"))
        }
        answer(exchange, 200, translationKeys.associateWith { it })
    }

    private fun version(exchange: HttpExchange) {
        answer(exchange, 200, versionInfo.copy(url = baseUrl + versionInfo.url))
    }

    /** Sections the areas' files add to the constants answer, by their key (e.g. legal_urls_mobile). */
    internal val constantsSections = ConcurrentHashMap<String, Any>()

    /** The Captcha-Token each path last came with (see BackendStandInCaptcha.kt). */
    val captchaTokens = ConcurrentHashMap<String, String>()

    /**
     * The app constants (ConstantsDataSource): the listed locales, the default one as locale, empty
     * URL maps and the sections the areas' files added (constantsSections); every other section is
     * left out.
     */
    private fun constants(exchange: HttpExchange) {
        answer(
            exchange, 200, constantsSections + mapOf(
                "locale" to (locales.firstOrNull { it.default } ?: locales.firstOrNull())?.iso.orEmpty(),
                "available_locales" to locales.map { mapOf("iso" to it.iso, "default" to it.default) },
                "compliance_content" to emptyMap<String, String>(),
                "responsible_gambling" to emptyMap<String, String>(),
                "agreements" to emptyMap<String, String>(),
            )
        )
    }

    // region lobby: agreements and requested player limits

    /** Limits a user requested and has still to confirm or cancel, by login; set through requestPlayerLimit. */
    private val requestedLimits = ConcurrentHashMap<String, MutableList<Map<String, Any>>>()

    /**
     * Records a requested limit for the user with this login, as the requested_player_limits answer
     * lists it; while one waits, the status asks for its confirmation (showRequestedLimitConfirmation).
     */
    fun requestPlayerLimit(login: String, activationCode: String, type: Int) {
        requestedLimits.getOrPut(login) { java.util.Collections.synchronizedList(mutableListOf()) }
            .add(mapOf("activationCode" to activationCode, "type" to type))
    }

    /** Status fields the lobby's popovers read (depositThresholdAmount, canPlay, ...), by login. */
    internal val statusFlags = ConcurrentHashMap<String, Map<String, Any>>()

    /** Documents (TERMS, PRIVACY) that have a newer version the user must accept, by login. */
    internal val agreementUpdates = ConcurrentHashMap<String, Set<String>>()

    /** Sets status fields of the user with this login; the status answer carries them from then on. */
    fun setUserStatusFlags(login: String, flags: Map<String, Any>) {
        statusFlags[login] = flags
        socket.playerChanged(login)
    }

    /** Gives a document (TERMS or PRIVACY) a newer version that the user with this login must accept. */
    fun requireAgreementUpdate(login: String, type: String) {
        agreementUpdates.merge(login, setOf(type)) { old, new -> old + new }
    }

    /** Both documents; one needs an update only when requireAgreementUpdate named it for the user. */
    private fun agreements(exchange: HttpExchange) {
        val user = sessionUser(exchange) ?: return answer(exchange, 401, mapOf("error" to "not_authenticated"))
        val updates = agreementUpdates[user.login].orEmpty()
        answer(exchange, 200, listOf("TERMS", "PRIVACY").map { mapOf("type" to it, "updateRequired" to (it in updates)) })
    }

    private fun requestedPlayerLimits(exchange: HttpExchange) {
        val user = sessionUser(exchange) ?: return answer(exchange, 401, mapOf("error" to "not_authenticated"))
        answer(exchange, 200, requestedLimits[user.login].orEmpty().toList())
    }

    /** Confirming or cancelling a requested limit takes it off the user's list; an unknown code is a 404. */
    private fun settleRequestedLimit(exchange: HttpExchange) {
        val user = sessionUser(exchange) ?: return answer(exchange, 401, mapOf("error" to "not_authenticated"))
        val body = gson.fromJson(exchange.requestBody.reader(Charsets.UTF_8), JsonObject::class.java)
        val code = body?.get("activationCode")?.takeIf { it.isJsonPrimitive }?.asString
        val removed = requestedLimits[user.login]?.removeIf { it["activationCode"] == code } == true
        if (removed) requestedLimitSettled(user.id, code!!, exchange.requestURI.path.endsWith("activate_requested_limit"))
        if (removed) answer(exchange, 200, null) else notFound(exchange)
    }

    // endregion

    internal fun notFound(exchange: HttpExchange) = answer(exchange, 404, mapOf("error" to "not_found"))

    /** The request's JSON body as an object, or null when it has none. */
    internal fun jsonBody(exchange: HttpExchange): JsonObject? =
        gson.fromJson(exchange.requestBody.reader(Charsets.UTF_8), JsonObject::class.java)

    internal fun sessionUser(exchange: HttpExchange): User? = sessionToken(exchange)?.let { sessions[it] }

    /** The session_id value of the request's Cookie header(s), if any. */
    private fun sessionToken(exchange: HttpExchange): String? =
        exchange.requestHeaders["Cookie"].orEmpty()
            .flatMap { it.split(';') }
            .map { it.trim() }
            .firstOrNull { it.startsWith("$SESSION_COOKIE=") }
            ?.substringAfter('=')
            ?.takeIf { it.isNotEmpty() }

    // --- Firebase Realtime DB keys (read by the firebase-database stand-in in its REST form) ---
    private val remoteKeys = ConcurrentHashMap<String, Any>()

    /** Sets the third-party keys that <flavor>/android/keys answers (sentry_dsn, xtremepush_...). */
    fun setRemoteKeys(keys: Map<String, Any>) {
        remoteKeys.putAll(keys)
    }
    // --- end of Firebase Realtime DB keys ---

    internal fun answer(exchange: HttpExchange, status: Int, body: Any?) {
        val bytes = if (body == null) ByteArray(0) else gson.toJson(body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val SESSION_COOKIE = "session_id"
        private val REMOTE_KEYS_PATH = Regex("/firebase/[^/]+/android/keys\\.json")

        /** Path of the version info that UpdateInfoService reads (its URL is baseUrl + this path without the slash). */
        const val VERSION_INFO_PATH = "/android/version.json"
    }
}
