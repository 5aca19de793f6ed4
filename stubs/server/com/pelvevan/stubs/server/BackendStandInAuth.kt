/*
 * Stand-in backend, sign-in area: the e-mail validator (v1/validators/email), which answers 422
 * for the e-mail of a registered user and 200 for any other; the password reset: forgot_password
 * (v1 or v2) hands a registered e-mail a reset code, which passwordResetCode reads as the mail
 * would carry it, and set_password (v1 or v2) sets the password of that code's user once.
 * Google and X: it plays the provider's side too. The initiate call answers the address of the
 * provider's page (oauth/authorize here) with a new state; that page, opened with the account the
 * user picks (account=<login>), sends the browser on to the app's callback link with a code for
 * that state; the callback call takes code and state back and opens a session for the account.
 * Wallets: reown/login/start hands out a nonce; reown/login/process takes it back once with the
 * wallet's address and opens a session for the user registered under that address.
 */
package com.pelvevan.stubs.server

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** Per server, the reset codes handed out by forgot_password, each to the login of its user. */
private val resetCodes = java.util.Collections.synchronizedMap(java.util.WeakHashMap<BackendStandIn, ConcurrentHashMap<String, String>>())

private val BackendStandIn.codes: ConcurrentHashMap<String, String> get() = resetCodes.getOrPut(this) { ConcurrentHashMap() }

/** The code of the last reset mail sent to this login, or null. */
fun BackendStandIn.passwordResetCode(login: String): String? = codes.entries.lastOrNull { it.value == login }?.key

/** Per server, the states its initiate calls handed out (to the provider) and the codes its pages minted. */
private class OAuthState {
    val states = ConcurrentHashMap<String, String>()
    val codes = ConcurrentHashMap<String, Triple<String, String, String>>()
    val nonces: MutableSet<String> = ConcurrentHashMap.newKeySet()
}

private val oauth = java.util.Collections.synchronizedMap(java.util.WeakHashMap<BackendStandIn, OAuthState>())

private val BackendStandIn.oauthState: OAuthState get() = oauth.getOrPut(this) { OAuthState() }

private fun BackendStandIn.initiate(exchange: com.sun.net.httpserver.HttpExchange, provider: String) {
    val state = UUID.randomUUID().toString()
    oauthState.states[state] = provider
    val bytes = "${baseUrl}oauth/authorize?provider=$provider&state=$state".toByteArray()
    exchange.responseHeaders.set("Content-Type", "text/plain; charset=utf-8")
    exchange.sendResponseHeaders(200, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}

private fun BackendStandIn.callback(exchange: com.sun.net.httpserver.HttpExchange, provider: String) {
    val query = query(exchange)
    val (codeProvider, state, account) = query["code"]?.let { oauthState.codes.remove(it) }
        ?: return answer(exchange, 400, mapOf("error" to "invalid_code"))
    val user = users[account]
    if (codeProvider != provider || state != query["state"] || user == null) return answer(exchange, 400, mapOf("error" to "invalid_code"))
    val token = UUID.randomUUID().toString()
    sessions[token] = user
    answer(exchange, 200, mapOf("authKey" to BackendStandIn.SESSION_COOKIE, "token" to token, "playerId" to user.id))
}

/** The request's query parameters, decoded; of a repeated name, the last. */
internal fun query(exchange: com.sun.net.httpserver.HttpExchange): Map<String, String> =
    exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
        java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

internal fun BackendStandIn.authRoutes() {
    route("GET", "/restapi/v2/ext_auth/google") { initiate(it, "google") }
    route("POST", "/restapi/v1/ext_auth/x/login/initiate") { initiate(it, "x") }
    route("GET", "/oauth/authorize") { exchange ->
        val query = query(exchange)
        val provider = query["provider"]
        val state = query["state"]
        val account = query["account"]
        if (provider == null || state == null || account == null || oauthState.states.remove(state) != provider) {
            return@route answer(exchange, 400, mapOf("error" to "invalid_state"))
        }
        val code = UUID.randomUUID().toString()
        oauthState.codes[code] = Triple(provider, state, account)
        exchange.responseHeaders.set("Location", "${baseUrl}${provider}LoginCallback?code=$code&state=$state")
        exchange.sendResponseHeaders(302, -1)
    }
    route("GET", "/restapi/v1/ext_auth/reown/login/start") { exchange ->
        val nonce = UUID.randomUUID().toString().replace("-", "")
        oauthState.nonces += nonce
        answer(exchange, 200, mapOf("nonce" to nonce))
    }
    route("POST", "/restapi/v1/ext_auth/reown/login/process") { exchange ->
        val body = jsonBody(exchange)
        val nonce = body?.get("nonce")?.takeIf { it.isJsonPrimitive }?.asString
        val user = body?.get("address")?.takeIf { it.isJsonPrimitive }?.asString?.let { users[it] }
        if (nonce == null || !oauthState.nonces.remove(nonce) || user == null) {
            return@route answer(exchange, 400, mapOf("error" to "invalid_nonce"))
        }
        val token = UUID.randomUUID().toString()
        sessions[token] = user
        answer(exchange, 200, mapOf("authKey" to BackendStandIn.SESSION_COOKIE, "token" to token, "playerId" to user.id))
    }
    route("GET", "/restapi/v2/ext_auth/google/callback") { callback(it, "google") }
    route("GET", "/restapi/v1/ext_auth/x/callback") { callback(it, "x") }
    route("POST", "/restapi/v[12]/user/login/forgot_password") { exchange ->
        val email = jsonBody(exchange)?.get("email")?.takeIf { it.isJsonPrimitive }?.asString
        if (email != null && users.containsKey(email)) codes[UUID.randomUUID().toString()] = email
        answer(exchange, 200, null)
    }
    route("POST", "/restapi/v[12]/user/login/set_password") { exchange ->
        val body = jsonBody(exchange)
        val login = body?.get("code")?.takeIf { it.isJsonPrimitive }?.asString?.let { codes.remove(it) }
        val password = body?.get("password")?.takeIf { it.isJsonPrimitive }?.asString
        val user = login?.let { users[it] }
        if (user == null || password.isNullOrEmpty()) return@route answer(exchange, 400, mapOf("error" to "invalid_code"))
        users[login] = user.copy(password = password)
        answer(exchange, 200, null)
    }
    route("POST", "/restapi/v1/validators/email") { exchange ->
        val email = jsonBody(exchange)?.get("email")?.takeIf { it.isJsonPrimitive }?.asString
        if (email != null && users.containsKey(email)) answer(exchange, 422, mapOf("error" to "email_exists")) else answer(exchange, 200, null)
    }
}
