/*
 * Stand-in (test class path only) for verification and consent: the agreements a user accepts
 * (update_agreement takes the document off the ones the agreements answer asks for).
 */
package com.pelvevan.stubs.server

/** Agreement type ids as update_agreement sends them (the app's Agreement.Type ids). */
private val AGREEMENT_TYPES = mapOf(1L to "TERMS", 2L to "PRIVACY")

internal fun BackendStandIn.verificationRoutes() {
    route("POST", "/restapi/v1/user/update_agreement") { exchange ->
        withUser(exchange) { ex, user ->
            val type = jsonBody(ex)?.get("type")?.takeIf { it.isJsonPrimitive }?.asLong?.let { AGREEMENT_TYPES[it] }
                ?: return@withUser answer(ex, 400, mapOf("error" to "unknown_agreement"))
            agreementUpdates.computeIfPresent(user.login) { _, types -> types - type }
            answer(ex, 200, null)
        }
    }
}
