package com.pelvevan.app.screens.casino

import android.content.Intent
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.casino.ui.screens.game.GameActivity
import com.google.gson.JsonParser
import com.pelvevan.stubs.server.BackendStandIn
import com.pelvevan.stubs.server.CasinoBanner
import com.pelvevan.stubs.server.CasinoCategory
import com.pelvevan.stubs.server.CasinoGame
import com.pelvevan.stubs.server.setCasinoCatalogue
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.Banner
import unnamed.CasinoAction
import unnamed.CasinoFragment
import unnamed.CasinoSection
import unnamed.CasinoViewModel
import unnamed.GameItem
import com.pelvevan.app.await

/**
 * The casino lobby: the lobby's casino page loads the stand-in's categories, games and
 * banners into the Room cache and shows them; a category switch shows that category's games; the
 * games are read back from Room once the backend is gone; an empty catalogue shows the retry; the
 * live feed shows each round a signed-in user played in a launched game once, the big-wins row each
 * player's big win while the lobby is open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CasinoLobbyTest {
    @get:Rule val backend = StandInBackend()

    private val categories = listOf(
        CasinoCategory(10, "Slots", "slots"),
        CasinoCategory(20, "Table", "table"),
        CasinoCategory(30, "Live tables", "live-tables", live = true, homeLobby = false),
    )
    private val games = listOf(
        CasinoGame(1, "Book", "book", listOf(10)),
        CasinoGame(2, "Fruit", "fruit", listOf(10)),
        CasinoGame(3, "Roulette", "roulette", listOf(20)),
        CasinoGame(4, "Live blackjack", "live-blackjack", listOf(30), providerId = 2),
    )
    private val banners = listOf(
        CasinoBanner("1", "Join", type = "register"),
        CasinoBanner("2", "Tables", type = "casino", category = "table"),
    )

    @Test
    fun lobbyShowsTheCatalogueAndACategorySwitchShowsItsGames() {
        backend.server.setCasinoCatalogue(categories, games, banners)
        val lobby = Robolectric.buildActivity(LobbyActivity::class.java).setup().get()
        val viewModel = await { lobby.supportFragmentManager.fragments.filterIsInstance<CasinoFragment>().firstOrNull() }.viewModel

        // The home lobby lists its categories with their games, and the guest sees both banners.
        val lobbyState = await { viewModel.state().value.takeIf { !it.isLoading && it.bannerList.size == 2 && it.categoryGamesDataMap.isNotEmpty() } }
        assertEquals(mapOf("slots" to listOf("Book", "Fruit"), "table" to listOf("Roulette")), lobbyState.categoryGamesDataMap.names())
        assertEquals(listOf(Banner.GameItemTarget.RegistrationTarget, Banner.GameItemTarget.CategoryTarget("table")), lobbyState.bannerList.map { it.redirectType })

        val shown = PagedGames(viewModel)
        viewModel.onAction(CasinoAction.ShowCategory(lobbyState.categoryGamesDataMap.keys.first { it.slug == "slots" }))
        await { shown.names().takeIf { it == listOf("Book", "Fruit") } }
        // The category banner opens its category.
        viewModel.onAction(CasinoAction.Banner(lobbyState.bannerList[1]))
        await { shown.names().takeIf { it == listOf("Roulette") } }
        // The live casino section lists only the live categories.
        viewModel.selectCasino(CasinoSection.LIVE)
        val live = await { viewModel.state().value.takeIf { it.selectedCategory?.slug == "live-tables" } }
        assertEquals(listOf("live-tables"), live.categoryGamesDataMap.keys.map { it.slug })
        await { shown.names().takeIf { it == listOf("Live blackjack") } }
        shown.close()
    }

    @Test
    fun theFeedsShowEachRoundThatASignedInUserPlayedOnceWithItsWholePayout() {
        backend.server.setCasinoCatalogue(categories, games)
        signInPlayer(backend.server)
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val viewModel = await { controller.get().supportFragmentManager.fragments.filterIsInstance<CasinoFragment>().firstOrNull() }.viewModel
        await { viewModel.state().value.takeIf { !it.isLoading } }
        val (book, fruit) = listOf(1L, 2L).map { id ->
            val game = Robolectric.buildActivity(GameActivity::class.java, Intent().putExtra("EXTRA_GAME_ID", id)).setup().get()
            await { game.viewModel.gameLaunchResponse().value?.url }
        }
        fun play(page: String, vararg moves: String) = moves.forEach { URL("$page/$it").readBytes() }
        fun payouts() = viewModel.state().value.feedList.map { it.amount.toInt() }.sorted()

        // Published by the feed socket when the round ends: the bet of 1 on Book and its three wins.
        play(book, "bet?amount=1", "win?amount=2", "win?amount=3", "win?amount=4", "end")
        val shown = await { viewModel.state().value.feedList.firstOrNull() }
        assertEquals(listOf("Book", "player@example.com"), listOf(shown.feedItem.gameName, shown.feedItem.playerLogin))
        assertEquals(listOf(0, 0), listOf(BigDecimal(9).compareTo(shown.amount), BigDecimal.ONE.compareTo(shown.feedItem.betAmount)))
        assertEquals(emptyList<Any>(), viewModel.state().value.bigWinsFeedList)

        // Fifteen times the stake, reached at its second win, is a big win: the big-wins row shows it with its game.
        play(fruit, "bet?amount=1", "win?amount=5", "win?amount=10", "end")
        val bigWin = await { viewModel.state().value.bigWinsFeedList.firstOrNull() }
        assertEquals("Fruit", bigWin.gameDetails.name)
        await { payouts().takeIf { it == listOf(9, 15) } }
        // Another player's big win, with the lobby open, joins the row: both show.
        play(anotherPlayersGame(3), "bet?amount=1", "win?amount=15", "end")
        await { viewModel.state().value.bigWinsFeedList.map { it.gameDetails.name }.sorted().takeIf { it == listOf("Fruit", "Roulette") } }
        await { payouts().takeIf { it == listOf(9, 15, 15) } }

        // After a pause the feeds are joined again: a round played then is added, and each round stays listed once.
        controller.pause().resume()
        play(book, "bet?amount=2", "win?amount=1", "end")
        await { payouts().takeIf { it.size == 4 } }
        assertEquals(listOf(1, 9, 15, 15), payouts())
        assertEquals(listOf("Fruit", "Roulette"), viewModel.state().value.bigWinsFeedList.map { it.gameDetails.name }.sorted())
    }

    /** Another player's real-money launch of a game, logged in over the stand-in's HTTP API: its page's URL. */
    private fun anotherPlayersGame(gameId: Long): String {
        val id = backend.server.registerUser("other@example.com", "secret")
        backend.server.setCurrencies(id, listOf(BackendStandIn.UserCurrency(1, "CLP", BigDecimal(1000))))
        fun post(path: String, body: String, cookie: String = "") = (URL(backend.server.baseUrl + path).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Cookie", cookie)
            outputStream.use { it.write(body.toByteArray()) }
            JsonParser.parseString(inputStream.reader().readText()).asJsonObject
        }
        val token = post("restapi/v1/user/login", """{"login":"other@example.com","password":"secret"}""")["token"].asString
        return post("restapi/v1/casino/launch_url", """{"casinoSystemGameId":$gameId}""", "session_id=$token")["url"].asString
    }

    @Test
    fun gamesAreReadBackFromRoomWhenTheBackendIsGone() {
        backend.server.setCasinoCatalogue(categories, games)
        val online = newViewModel(CasinoSection.CASINO)
        await { online.state().value.categoryGamesDataMap.takeIf { it.isNotEmpty() } }

        backend.server.close()
        val offline = newViewModel(CasinoSection.CASINO)
        val state = await { offline.state().value.takeIf { !it.isLoading && it.selectedCategory != null } }
        assertEquals(mapOf("slots" to listOf("Book", "Fruit"), "table" to listOf("Roulette")), state.categoryGamesDataMap.names())
        val shown = PagedGames(offline)
        await { shown.names().takeIf { it == listOf("Book", "Fruit") } }
        shown.close()
    }

    @Test
    fun anEmptyCatalogueShowsTheRetryAndRetryLoadsTheGames() {
        val viewModel = newViewModel(CasinoSection.LOBBY)
        val failed = await { viewModel.state().value.takeIf { it.showRetry } }
        assertNotNull(failed.retryThrowable)

        backend.server.setCasinoCatalogue(categories, games)
        viewModel.onAction(CasinoAction.Retry)
        val loaded = await { viewModel.state().value.takeIf { !it.showRetry && it.categoryGamesDataMap.isNotEmpty() } }
        assertEquals(listOf("slots", "table"), loaded.categoryGamesDataMap.keys.map { it.slug })
    }

    private fun newViewModel(section: CasinoSection): CasinoViewModel =
        GlobalContext.get().get<CasinoViewModel> { parametersOf("", section, false) }

    private fun Map<unnamed.GameCategory, List<unnamed.GameDetails>>.names() =
        entries.associate { (category, games) -> category.slug to games.map { it.name } }

    /** What the screen's grid shows: the view model's paged games as Paging presents them. */
    private class PagedGames(viewModel: CasinoViewModel) {
        private val scope = CoroutineScope(Dispatchers.Main)
        private val presenter = object : PagingDataPresenter<GameItem>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<GameItem>) = Unit
        }

        init {
            scope.launch { viewModel.pagedGames().collectLatest { presenter.collectFrom(it) } }
        }

        fun names() = presenter.snapshot().items.map { it.gameDetails.name }

        fun close() = scope.cancel()
    }
}
