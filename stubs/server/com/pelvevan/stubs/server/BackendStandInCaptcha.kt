/*
 * Stand-in backend, captcha: the constants' captcha_required_routes are the paths its caller sets;
 * a request to one of them (path_regex found in the path) without a Captcha-Token header is refused
 * with 403, and each path that came with a token is noted with it (captchaTokens).
 */
package com.pelvevan.stubs.server

import com.sun.net.httpserver.HttpExchange

/** Makes these path patterns the constants' captcha-required routes. */
fun BackendStandIn.setCaptchaRequiredRoutes(paths: List<String>) {
    constantsSections["captcha_required_routes"] = paths.map { mapOf("path_regex" to it) }
}

/** Answers 403 (and returns true) for a captcha-required path sent without its token. */
internal fun BackendStandIn.captchaRefused(exchange: HttpExchange): Boolean {
    val path = exchange.requestURI.path
    val token = exchange.requestHeaders.getFirst("Captcha-Token")
    token?.let { captchaTokens[path] = it }
    @Suppress("UNCHECKED_CAST")
    val routes = constantsSections["captcha_required_routes"] as? List<Map<String, String>> ?: return false
    if (token.isNullOrBlank() && routes.any { Regex(it.getValue("path_regex")).containsMatchIn(path) }) {
        answer(exchange, 403, mapOf("error" to "captcha_required"))
        return true
    }
    return false
}
