package com.pelvevan.app.screens.casino

import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.await
import com.pelvevan.app.click
import com.pelvevan.app.clickableNode
import com.pelvevan.app.screens.lobby.AuthBottomSheet
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsAction
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsFragment
import com.pelvevan.stubs.server.CasinoBanner
import com.pelvevan.stubs.server.setCasinoCatalogue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CasinoAction
import unnamed.GameDetailsBottomSheet
import unnamed.waitUntil

/**
 * Game details: a game tile of the lobby (in a category's grid or a lobby row) opens its
 * details sheet, filled from the casino service's game by slug; a banner linking to a game opens that
 * game's; a guest's play goes to login; a game the service no longer knows closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GameDetailsTest {
    @get:Rule val backend = StandInBackend()

    @Test
    fun aTileAndAGameBannerOpenTheGamesDetailsAndAGuestsPlayGoesToLogin() {
        val lobby = CasinoLobby(backend.server)
        lobby.tapGame("roulette")
        val details = lobby.sheet<GameDetailsBottomSheet>("GameDetailsBottomSheet").content<GameDetailsFragment>().viewModel
        val state = awaitValue { details.state().value.takeIf { !it.loading && it.categoriesWithGames.isNotEmpty() } }
        assertEquals("Roulette", state.gameDetails?.name)
        assertEquals("Wheels", state.gameDetails?.provider?.translatedName)
        assertEquals(listOf("slots", "table"), state.categoriesWithGames.keys.map { it.slug })
        assertFalse(state.isAuthorized)

        // A guest's play button is the login one; it closes the sheet and opens the lobby's login.
        details.onAction(GameDetailsAction.LoginClicked)
        lobby.sheet<AuthBottomSheet>("AuthBottomSheet")
        waitUntil { lobby.activity.supportFragmentManager.findFragmentByTag("GameDetailsBottomSheet") == null }

        // A banner linking to a game (casino/game/<id>) opens that game's details.
        backend.server.setCasinoCatalogue(gameCategories, catalogueGames, listOf(CasinoBanner("1", "Fruit", type = "casino", link = "casino/game/2")))
        lobby.casino.refreshBanners()
        val banner = awaitValue { lobby.casino.state().value.bannerList.firstOrNull() }
        lobby.casino.onAction(CasinoAction.Banner(banner))
        val fruit = lobby.sheet<GameDetailsBottomSheet>("GameDetailsBottomSheet").content<GameDetailsFragment>().viewModel
        assertEquals("Fruit Party", awaitValue { fruit.state().value.gameDetails }.name)
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun aTileInALobbyRowOpensItsGamesDetails() {
        val lobby = CasinoLobby(backend.server)
        // The lobby's rows: the first (top 7) holds the slots, the next one the table games.
        await { clickableNode(lobby.activity.window.decorView, "Book of Gold") }.click()
        val sheet = lobby.sheet<GameDetailsBottomSheet>("GameDetailsBottomSheet")
        assertEquals("Book of Gold", awaitValue { sheet.content<GameDetailsFragment>().viewModel.state().value.gameDetails }.name)
        sheet.dismiss()
        waitUntil { lobby.activity.supportFragmentManager.findFragmentByTag("GameDetailsBottomSheet") == null }

        await { clickableNode(lobby.activity.window.decorView, "Roulette") }.click()
        val details = lobby.sheet<GameDetailsBottomSheet>("GameDetailsBottomSheet").content<GameDetailsFragment>().viewModel
        assertEquals("Roulette", awaitValue { details.state().value.gameDetails }.name)
    }

    @Test
    fun aGameTheServiceNoLongerListsClosesItsSheet() {
        val lobby = CasinoLobby(backend.server)
        backend.server.setCasinoCatalogue(gameCategories, catalogueGames.filter { it.slug != "book" })
        lobby.tapGame("book")
        lobby.activity.supportFragmentManager.executePendingTransactions()
        val sheet = lobby.activity.supportFragmentManager.findFragmentByTag("GameDetailsBottomSheet") as GameDetailsBottomSheet
        waitUntil { !sheet.isAdded }
    }
}
