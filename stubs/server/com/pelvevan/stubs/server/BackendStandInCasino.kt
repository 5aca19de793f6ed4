/*
 * Stand-in for the casino part of the app's backend (restapi/v1/casino/..., the user's favourite
 * games); it is not the real service. It answers from a small in-memory catalogue that its caller
 * sets (setCasinoCatalogue): categories, games and banners. A category lists the games that name
 * it, in the order they were given; a user's favourites are kept per user.
 */
package com.pelvevan.stubs.server

import com.sun.net.httpserver.HttpExchange
import java.util.Collections
import java.util.WeakHashMap

/** A category of the catalogue; live marks a live-casino one, homeLobby one that the home lobby shows. */
data class CasinoCategory(val id: Long, val name: String, val slug: String, val live: Boolean = false, val homeLobby: Boolean = true)

/** A game of the catalogue, listed in the categories it names. */
data class CasinoGame(
    val id: Long,
    val name: String,
    val slug: String,
    val categoryIds: List<Long>,
    val providerId: Long = 1,
    val providerName: String = "Provider $providerId",
    val image: String? = null,
)

/** A lobby banner: type casino with a game id or a category slug, register, betgames or promotions with a link. */
data class CasinoBanner(
    val id: String,
    val title: String,
    val type: String,
    val game: String? = null,
    val category: String? = null,
    val link: String? = null,
)

internal class CasinoCatalogue {
    @Volatile var categories: List<CasinoCategory> = emptyList()
    @Volatile var games: List<CasinoGame> = emptyList()
    @Volatile var banners: List<CasinoBanner> = emptyList()
    val favourites: MutableMap<Long, MutableSet<Long>> = Collections.synchronizedMap(HashMap())
}

private val catalogues = Collections.synchronizedMap(WeakHashMap<BackendStandIn, CasinoCatalogue>())

internal val BackendStandIn.casino: CasinoCatalogue get() = catalogues.getOrPut(this) { CasinoCatalogue() }

/** Sets what the casino endpoints answer from. */
fun BackendStandIn.setCasinoCatalogue(categories: List<CasinoCategory>, games: List<CasinoGame>, banners: List<CasinoBanner> = emptyList()) {
    casino.categories = categories
    casino.games = games
    casino.banners = banners
}

internal fun BackendStandIn.casinoRoutes() {
    route("GET", "/restapi/v1/casino/categories") { exchange ->
        answer(exchange, 200, casino.categories.mapIndexed { index, category -> categoryJson(category, index) })
    }
    route("GET", "/restapi/v1/casino/categories/\\d+/games") { exchange ->
        val categoryId = exchange.requestURI.path.split('/')[5].toLong()
        val limit = query(exchange)["limit"]?.toIntOrNull() ?: Int.MAX_VALUE
        answer(exchange, 200, casino.games.filter { categoryId in it.categoryIds }.take(limit).map(::gameJson))
    }
    route("GET", "/restapi/v1/casino/games/[^/]+") { exchange ->
        val slug = exchange.requestURI.path.substringAfterLast('/')
        casino.games.firstOrNull { it.slug == slug }?.let { answer(exchange, 200, gameJson(it)) } ?: notFound(exchange)
    }
    route("GET", "/restapi/v1/casino/banners") { exchange ->
        answer(exchange, 200, casino.banners.map(::bannerJson))
    }
    route("GET", "/restapi/v1/user/favorite_games") { exchange ->
        withUser(exchange) { ex, user ->
            val ids = casino.favourites[user.id].orEmpty().toSet()
            answer(ex, 200, casino.games.filter { it.id in ids }.map(::gameJson))
        }
    }
    route("POST", "/restapi/v1/user/favorite_games") { exchange ->
        withUser(exchange) { ex, user ->
            val changes = jsonBody(ex)?.getAsJsonObject("changes")
            val ids = casino.favourites.getOrPut(user.id) { Collections.synchronizedSet(LinkedHashSet()) }
            changes?.getAsJsonArray("add")?.forEach { ids += it.asLong }
            changes?.getAsJsonArray("remove")?.forEach { ids -= it.asLong }
            answer(ex, 200, null)
        }
    }
}

private fun query(exchange: HttpExchange): Map<String, String> =
    exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
        .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }

private fun BackendStandIn.categoryJson(category: CasinoCategory, index: Int) = mapOf(
    "id" to category.id,
    "name" to category.name,
    "translated_name" to category.name,
    "slug" to category.slug,
    "games_size" to casino.games.count { category.id in it.categoryIds },
    "order_id" to index,
    "live_casino_category" to category.live,
    "display_sections" to if (category.homeLobby) listOf("home_lobby") else emptyList(),
)

private fun gameJson(game: CasinoGame) = mapOf(
    "id" to game.id,
    "provider_game_id" to "p${game.id}",
    "provider" to mapOf("id" to game.providerId, "name" to game.providerName, "translated_name" to game.providerName, "slug" to "provider-${game.providerId}"),
    "name" to game.name,
    "slug" to game.slug,
    "categories" to game.categoryIds,
    "image" to game.image,
    "has_demo" to true,
    "volatility" to "medium",
    "min_bet" to "0.10",
    "max_bet" to "100",
    "max_payout" to "10000",
)

private fun bannerJson(banner: CasinoBanner) = mapOf(
    "id" to banner.id,
    "image" to "banners/${banner.id}.png",
    "title" to banner.title,
    "details" to mapOf("type" to banner.type, "game" to banner.game, "category" to banner.category, "link" to banner.link),
)
