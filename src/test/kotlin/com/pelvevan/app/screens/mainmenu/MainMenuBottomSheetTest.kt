package com.pelvevan.app.screens.mainmenu

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.pelvevan.app.drainMainLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainMenuBottomSheetTest {
    @Before fun start() {
        startKoin {
            modules(module {
                viewModel { (startDestination: MainMenuBottomSheet.StartDestination) -> MainMenuBottomSheetViewModel(startDestination) }
            })
        }
    }

    @After fun stop() {
        drainMainLooper()
        stopKoin()
    }

    @Test
    fun theDefaultSheetIsReusedWhileOpenAndOtherStartsOpenTheirOwn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragmentManager = activity.supportFragmentManager

        val first = MainMenuBottomSheet.show(fragmentManager, MainMenuBottomSheet.StartDestination.DefaultDestination)
        assertSame(first, MainMenuBottomSheet.show(fragmentManager, MainMenuBottomSheet.StartDestination.DefaultDestination))
        val promotions = MainMenuBottomSheet.show(fragmentManager, MainMenuBottomSheet.StartDestination.Promotions())
        shadowOf(Looper.getMainLooper()).idle()

        assertNotSame(first, promotions)
        assertEquals(listOf(first, promotions), fragmentManager.fragments.filterIsInstance<MainMenuBottomSheet>())
        assertTrue(first.dialog!!.isShowing)
        assertTrue(first.binding.mainMenuNavHost.hasComposition)
        // A Promotions start marks its first screen as not the first one, so the top bar offers back.
        assertTrue(first.viewModel.topBarState.value.isFirstScreen)
        assertEquals(false, promotions.viewModel.topBarState.value.isFirstScreen)

        // The close button dismisses the sheet; a later default show opens a new one.
        first.viewModel.closeButtonClicked()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(promotions), fragmentManager.fragments.filterIsInstance<MainMenuBottomSheet>())
        assertNotSame(first, MainMenuBottomSheet.show(fragmentManager, MainMenuBottomSheet.StartDestination.DefaultDestination))
    }
}
