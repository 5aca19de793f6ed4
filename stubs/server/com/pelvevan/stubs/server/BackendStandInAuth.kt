/*
 * Stand-in backend, sign-in area: the e-mail validator (v1/validators/email), which answers 422
 * for the e-mail of a registered user and 200 for any other; the password reset: forgot_password
 * (v1 or v2) hands a registered e-mail a reset code, which passwordResetCode reads as the mail
 * would carry it, and set_password (v1 or v2) sets the password of that code's user once.
 */
package com.pelvevan.stubs.server

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** Per server, the reset codes handed out by forgot_password, each to the login of its user. */
private val resetCodes = java.util.Collections.synchronizedMap(java.util.WeakHashMap<BackendStandIn, ConcurrentHashMap<String, String>>())

private val BackendStandIn.codes: ConcurrentHashMap<String, String> get() = resetCodes.getOrPut(this) { ConcurrentHashMap() }

/** The code of the last reset mail sent to this login, or null. */
fun BackendStandIn.passwordResetCode(login: String): String? = codes.entries.lastOrNull { it.value == login }?.key

internal fun BackendStandIn.authRoutes() {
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
