/*
 * Stand-in backend, sign-in area: the e-mail validator (v1/validators/email), which answers 422
 * for the e-mail of a registered user and 200 for any other.
 */
package com.pelvevan.stubs.server

internal fun BackendStandIn.authRoutes() {
    route("POST", "/restapi/v1/validators/email") { exchange ->
        val email = jsonBody(exchange)?.get("email")?.takeIf { it.isJsonPrimitive }?.asString
        if (email != null && isRegistered(email)) answer(exchange, 422, mapOf("error" to "email_exists")) else answer(exchange, 200, null)
    }
}
