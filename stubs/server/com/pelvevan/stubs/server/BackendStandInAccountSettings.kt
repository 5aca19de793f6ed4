/*
 * Stand-in (test class path only) for the account settings endpoints of the app's backend: the
 * player's communication preferences, kept in memory per user as they were last sent (none
 * before the first change), and the password change, which takes the new password when the
 * current one sent with it is the user's and refuses it (400) otherwise.
 */
package com.pelvevan.stubs.server

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

internal fun BackendStandIn.accountSettingsRoutes() {
    val preferences = ConcurrentHashMap<Long, JsonObject>()

    route("GET", "/restapi/v3/user/profile/communication_preferences") { exchange ->
        withUser(exchange) { ex, user ->
            answer(ex, 200, preferences[user.id] ?: mapOf("types" to emptyMap<String, Boolean>(), "channels" to emptyMap<String, Boolean>()))
        }
    }
    route("POST", "/restapi/v2/user/settings/change_communication_preferences") { exchange ->
        withUser(exchange) { ex, user ->
            val body = jsonBody(ex)
            if (body == null || !body.has("types") || !body.has("channels")) {
                return@withUser answer(ex, 400, mapOf("error" to "invalid_preferences"))
            }
            preferences[user.id] = body
            answer(ex, 200, null)
        }
    }
    route("POST", "/restapi/v1/user/settings/change_password") { exchange ->
        withUser(exchange) { ex, user ->
            val body = jsonBody(ex)
            val oldPassword = body?.get("old_password")?.takeIf { it.isJsonPrimitive }?.asString
            val newPassword = body?.get("new_password")?.takeIf { it.isJsonPrimitive }?.asString
            val current = users[user.login]
            if (current == null || oldPassword != current.password || newPassword.isNullOrEmpty()) {
                return@withUser answer(ex, 400, mapOf("error" to "wrong_password"))
            }
            users[user.login] = current.copy(password = newPassword)
            answer(ex, 200, null)
        }
    }
}
