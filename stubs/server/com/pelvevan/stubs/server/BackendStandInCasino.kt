/*
 * Stand-in for the casino part of the app's backend (restapi/v1/casino/..., the user's favourite
 * games); it is not the real service. It answers from a small in-memory catalogue that its caller
 * sets (setCasinoCatalogue): categories, games and banners. A category lists the games that name
 * it, in the order they were given; a banner's image is served here, a placeholder of one solid
 * colour; a user's favourites are kept per user.
 */
package com.pelvevan.stubs.server

import java.util.Collections
import java.util.WeakHashMap

/** A category of the catalogue; live marks a live-casino one, homeLobby one that the home lobby shows. */
data class CasinoCategory(val id: Long, val name: String, val slug: String, val live: Boolean = false, val homeLobby: Boolean = true)

/** A game of the catalogue, listed in the categories it names, with the limits and traits its details show. */
data class CasinoGame(
    val id: Long,
    val name: String,
    val slug: String,
    val categoryIds: List<Long>,
    val providerId: Long = 1,
    val providerName: String = "Provider $providerId",
    val image: String? = null,
    val hasDemo: Boolean = true,
    val volatility: String = "medium",
    val minBet: String = "0.10",
    val maxBet: String = "100",
    val maxPayout: String = "10000",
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
        answer(exchange, 200, casino.banners.map { bannerJson(it) })
    }
    // A banner's image: a placeholder of one solid colour, a colour of its own for each banner.
    route("GET", "/banners/[^/]+\\.png") { exchange ->
        val id = exchange.requestURI.path.substringAfterLast('/').removeSuffix(".png")
        val index = casino.banners.indexOfFirst { it.id == id }.takeIf { it >= 0 } ?: return@route notFound(exchange)
        val bytes = solidPng(BANNER_COLOURS[index % BANNER_COLOURS.size], width = 360, height = 180)
        exchange.responseHeaders.set("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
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
    "has_demo" to game.hasDemo,
    "volatility" to game.volatility,
    "min_bet" to game.minBet,
    "max_bet" to game.maxBet,
    "max_payout" to game.maxPayout,
)

private fun BackendStandIn.bannerJson(banner: CasinoBanner) = mapOf(
    "id" to banner.id,
    "image" to "${baseUrl}banners/${banner.id}.png",
    "title" to banner.title,
    "details" to mapOf("type" to banner.type, "game" to banner.game, "category" to banner.category, "link" to banner.link),
)

private val BANNER_COLOURS = listOf(0x2E7D32, 0x1565C0, 0xC62828, 0xF9A825)

/** A PNG image of width x height pixels, all of the colour rgb. */
private fun solidPng(rgb: Int, width: Int, height: Int): ByteArray {
    val image = java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB)
    image.setRGB(0, 0, width, height, IntArray(width * height) { rgb }, 0, width)
    return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
}
