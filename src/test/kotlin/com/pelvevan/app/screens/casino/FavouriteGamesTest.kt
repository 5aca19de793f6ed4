/*
 * Gets GameDetailsViewModel instances from Koin, sends favourite toggles to them, then checks
 * three places: the view model's flag, the repository's remote list and local store, and a newly
 * built CasinoViewModel. The signed-in test waits for both flags and for the remote list before it
 * opens the casino page, because the toggles finish asynchronously. details() returns a view model
 * only once its game details have loaded, so every action goes to a loaded model.
 */
package com.pelvevan.app.screens.casino

import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsAction
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CasinoSection
import unnamed.CasinoViewModel
import unnamed.FavoriteGameIdRepository
import unnamed.waitUntil

/**
 * Favourites: a game marked on its details is kept by the casino service and in Room, and
 * the casino page opened afterwards lists it in its favourites category; marking it again removes
 * it. A guest's mark changes nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FavouriteGamesTest {
    @get:Rule val backend = StandInBackend()

    @Test
    fun aMarkedGameIsListedAmongTheFavouritesOfALaterCasinoPage() {
        signInPlayer(backend.server)
        CasinoLobby(backend.server)
        val book = details(1)
        val wheel = details(4)
        book.onAction(GameDetailsAction.FavouriteToggled(1))
        wheel.onAction(GameDetailsAction.FavouriteToggled(4))
        waitUntil { book.state().value.isFavorite && wheel.state().value.isFavorite }
        // runCatching turns a failing remote call into null, so waitUntil keeps polling. The list
        // must equal [1, 4] exactly, in that order.
        waitUntil { runCatching { kotlinx.coroutines.runBlocking { repository().getFavoriteGameIdsListFromRemote() } }.getOrNull() == listOf(1L, 4L) }

        assertEquals(listOf("Book of Gold", "Golden Wheel"), favouritesOf(CasinoSection.CASINO))

        wheel.onAction(GameDetailsAction.FavouriteToggled(4))
        waitUntil { !wheel.state().value.isFavorite }
        // After game 4 is toggled off, the local store holds only game 1.
        assertEquals(listOf(1L), kotlinx.coroutines.runBlocking { repository().getAll() })
    }

    @Test
    fun aGuestsMarkChangesNothing() {
        CasinoLobby(backend.server)
        val book = details(1)
        // Waits for loading to end, so the isAuthorized check reads the loaded state and not the
        // initial one.
        awaitValue { book.state().value.takeIf { !it.loading } }
        assertFalse(book.state().value.isAuthorized)
        book.onAction(GameDetailsAction.FavouriteToggled(1))
        waitUntil { !book.state().value.loading }
        assertFalse(book.state().value.isFavorite)
        assertEquals(emptyList<Long>(), kotlinx.coroutines.runBlocking { repository().getAll() })
    }

    /**
     * awaitValue<Any> only blocks until gameDetails is non-null; its result is dropped and the
     * view model is returned.
     */
    private fun details(gameId: Long): GameDetailsViewModel =
        GlobalContext.get().get<GameDetailsViewModel> { parametersOf(gameId) }.also { vm -> awaitValue<Any> { vm.state().value.gameDetails } }

    private fun repository() = GlobalContext.get().get<FavoriteGameIdRepository>()

    /** The games of the favourites category that a newly opened casino page shows first. */
    private fun favouritesOf(section: CasinoSection): List<String> {
        val casino = GlobalContext.get().get<CasinoViewModel> { parametersOf("", section, false) }
        val state = awaitValue { casino.state().value.takeIf { !it.isLoading && it.categoryGamesDataMap.isNotEmpty() } }
        // The favourites category is picked by the id Long.MIN_VALUE, not by its name or position;
        // first throws if no category has that id.
        return state.categoryGamesDataMap.entries.first { it.key.id == Long.MIN_VALUE }.value.map { it.name }
    }
}
