package com.pelvevan.app.screens.mainmenu

import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.awaitValue
import unnamed.startLobby

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MainMenuBottomSheetTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun theDefaultSheetIsReusedWhileOpenAndOtherStartsOpenTheirOwn() {
        // The lobby hosts the sheet; the promotions page it starts at is drawn for the lobby's activity.
        val fragmentManager = startLobby().supportFragmentManager

        val first = MainMenuBottomSheet.show(fragmentManager, MainMenuBottomSheet.StartDestination.DefaultDestination)
        assertSame(first, MainMenuBottomSheet.show(fragmentManager, MainMenuBottomSheet.StartDestination.DefaultDestination))
        val promotions = MainMenuBottomSheet.show(fragmentManager, MainMenuBottomSheet.StartDestination.Promotions())
        // The promotions page's progress animation asks for frame after frame: run tasks, not to idle.
        awaitValue { promotions.takeIf { it.dialog?.isShowing == true && it.binding.mainMenuNavHost.hasComposition } }

        assertNotSame(first, promotions)
        assertEquals(listOf(first, promotions), fragmentManager.fragments.filterIsInstance<MainMenuBottomSheet>())
        assertTrue(first.dialog!!.isShowing)
        assertTrue(first.binding.mainMenuNavHost.hasComposition)
        // A Promotions start marks its first screen as not the first one, so the top bar offers back.
        assertTrue(first.viewModel.topBarState.value.isFirstScreen)
        assertEquals(false, promotions.viewModel.topBarState.value.isFirstScreen)

        // The close button dismisses the sheet; a later default show opens a new one.
        first.viewModel.closeButtonClicked()
        awaitValue { fragmentManager.fragments.filterIsInstance<MainMenuBottomSheet>().takeIf { it == listOf(promotions) } }
        assertNotSame(first, MainMenuBottomSheet.show(fragmentManager, MainMenuBottomSheet.StartDestination.DefaultDestination))
    }
}
