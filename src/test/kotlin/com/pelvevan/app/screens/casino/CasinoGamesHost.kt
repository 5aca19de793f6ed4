package com.pelvevan.app.screens.casino

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.stubs.server.BackendStandIn
import com.pelvevan.stubs.server.CasinoBanner
import com.pelvevan.stubs.server.CasinoCategory
import com.pelvevan.stubs.server.CasinoGame
import com.pelvevan.stubs.server.setCasinoCatalogue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import unnamed.Casino
import unnamed.CasinoAction
import unnamed.CasinoFragment
import unnamed.CasinoViewModel
import unnamed.GameDetails
import unnamed.waitUntil
import unnamed.AuthStatusNotifier
import unnamed.signIn
import org.koin.core.context.GlobalContext

/** The catalogue the casino games' tests play with: two categories, four games of two providers. */
val gameCategories = listOf(CasinoCategory(10, "Slots", "slots"), CasinoCategory(20, "Table", "table"))
val catalogueGames = listOf(
    CasinoGame(1, "Book of Gold", "book", listOf(10)),
    CasinoGame(2, "Fruit Party", "fruit", listOf(10)),
    CasinoGame(3, "Roulette", "roulette", listOf(20), providerId = 2, providerName = "Wheels"),
    CasinoGame(4, "Golden Wheel", "golden-wheel", listOf(20), providerId = 2, providerName = "Wheels"),
)

/**
 * The lobby as the start reaches it, with the casino page loaded from the stand-in's catalogue and a
 * banner that guests and players see (a lobby showing no banner keeps scrolling back to its empty
 * first row and never settles).
 */
class CasinoLobby(server: BackendStandIn) {
    init {
        server.setCasinoCatalogue(gameCategories, catalogueGames, listOf(CasinoBanner("1", "Tables", type = "casino", category = "table")))
        // Casino keeps its page and its event collectors across lobbies: an earlier test's lobby is
        // closed, and its page is not this lobby's.
        previous?.let { runCatching { it.pause().stop().destroy() } }
        Casino::class.java.getDeclaredField("casinoFragment").apply { isAccessible = true }.set(Casino, null)
    }

    private val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup().also { previous = it }
    val activity: LobbyActivity = controller.get()
    val casino: CasinoViewModel = awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<CasinoFragment>().firstOrNull() }.viewModel

    init {
        awaitValue { casino.state().value.takeIf { !it.isLoading && it.categoryGamesDataMap.isNotEmpty() } }
    }

    /** A game as the lobby's category grid shows it. */
    fun game(slug: String): GameDetails = casino.state().value.categoryGamesDataMap.values.flatten().first { it.slug == slug }

    /** Taps a game in its category's grid. */
    fun tapGame(slug: String) {
        val game = game(slug)
        casino.onAction(CasinoAction.ShowCategory(casino.state().value.categoryGamesDataMap.keys.first { it.id in game.categoryIds }))
        casino.onAction(CasinoAction.ShowGame(game))
    }

    companion object {
        private var previous: ActivityController<LobbyActivity>? = null
    }

    inline fun <reified T : DialogFragment> sheet(tag: String): T = awaitValue { activity.supportFragmentManager.findFragmentByTag(tag) as? T }
}

/** The fragment a sheet shows. */
inline fun <reified T : Fragment> DialogFragment.content(): T = awaitValue { childFragmentManager.fragments.filterIsInstance<T>().firstOrNull() }

/**
 * A player registered and logged in (SignedInUser's signIn), with the session marked signed in as
 * the app's login does after its status refresh (AuthStatusNotifier.setAuthorized).
 */
fun signInPlayer(server: BackendStandIn) {
    signIn(server)
    GlobalContext.get().get<AuthStatusNotifier>().setAuthorized()
}

fun <T : Any> awaitValue(value: () -> T?): T {
    var result: T? = null
    waitUntil { value()?.also { result = it } != null }
    return result!!
}

/** What a paged grid shows of a flow of paged games. */
class PagedNames(flow: Flow<PagingData<GameDetails>>) {
    private val scope = CoroutineScope(Dispatchers.Main)
    private val presenter = object : PagingDataPresenter<GameDetails>() {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<GameDetails>) = Unit
    }

    init {
        scope.launch { flow.collectLatest { presenter.collectFrom(it) } }
    }

    fun names() = presenter.snapshot().items.map { it.name }

    fun close() = scope.cancel()
}
