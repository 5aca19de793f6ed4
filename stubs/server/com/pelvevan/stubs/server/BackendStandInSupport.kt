/*
 * Stand-in (test class path only) for the support endpoints of the app's backend: the live chat's
 * URL (custom/live_chat) as plain text, the one the test sets (empty until then), and the chat
 * page itself under support/.
 */
package com.pelvevan.stubs.server

/** Sets the live chat URL that custom/live_chat answers, as a path under the base URL. */
fun BackendStandIn.setLiveChatPath(path: String) {
    liveChatPaths[this] = path
}

/** Each stand-in's live chat path, held only as long as the stand-in itself. */
private val liveChatPaths = java.util.Collections.synchronizedMap(java.util.WeakHashMap<BackendStandIn, String>())

internal fun BackendStandIn.supportRoutes() {
    route("GET", "/restapi/v1/custom/live_chat") { exchange ->
        val body = liveChatPaths[this]?.let { baseUrl + it }.orEmpty().toByteArray()
        exchange.responseHeaders.set("Content-Type", "text/plain; charset=utf-8")
        exchange.sendResponseHeaders(200, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
    }
    route("GET", "/support/.+") { exchange ->
        val body = "<html><body>${exchange.requestURI.path}</body></html>".toByteArray()
        exchange.responseHeaders.set("Content-Type", "text/html; charset=utf-8")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
}
