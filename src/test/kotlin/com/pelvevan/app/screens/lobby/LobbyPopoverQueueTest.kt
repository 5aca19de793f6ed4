package com.pelvevan.app.screens.lobby

import android.view.View
import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.await
import com.pelvevan.app.click
import com.pelvevan.app.clickableNode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.AuthStatusProvider
import unnamed.GetPendingUserLimitsUseCase

/**
 * The lobby after a login, as the program runs it from the splash against the stand-in's user
 * state: the status's popovers show in the brand's order (the changed terms; the deposit threshold,
 * which that order leaves out, stays away), the requested limit waits for confirmation beside them, and a forced biometric check
 * offers its confirmation, where skipping a mandatory one logs the user out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LobbyPopoverQueueTest {
    @get:Rule
    val backend = StandInBackend()

    private fun inDialogs(text: String) =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { clickableNode(it.window!!.decorView, text) }

    @Test
    fun statusPopoversShowInOrderAndTheRequestedLimitCanBeConfirmed() {
        backend.server.registerUser(LOGIN, "secret")
        backend.server.requireAgreementUpdate(LOGIN, "TERMS")
        backend.server.setUserStatusFlags(LOGIN, mapOf("depositThresholdAmount" to 5000.0))
        backend.server.requestPlayerLimit(LOGIN, activationCode = "limit-1", type = 2)
        val lobby = loggedInLobby(LOGIN)
        val fragments = lobby.supportFragmentManager

        val terms = await { fragments.findFragmentByTag("TermsBottomSheet") as? TermsBottomSheet }
        assertNull(fragments.findFragmentByTag(ThresholdDialog.TAG))
        inDialogs("confirm")!!.click()
        val getPending = GlobalContext.get().get<GetPendingUserLimitsUseCase>()
        await { runBlocking { getPending.execute() }.isEmpty().takeIf { it } }

        await { clickableNode(terms.dialog!!.window!!.decorView as View, "accept") }.click()
        // The brand's order (EcuadorFeatureConfig.infoPopoverOrder) leaves the threshold out.
        await { (fragments.findFragmentByTag("TermsBottomSheet") == null).takeIf { it } }
        assertNull(fragments.findFragmentByTag(ThresholdDialog.TAG))
    }

    @Test
    fun skippingAMandatoryBiometricCheckLogsOut() {
        backend.server.registerUser(LOGIN, "secret")
        backend.server.setUserStatusFlags(LOGIN, mapOf("forceGarsavexBiometricAuthentification" to true))
        loggedInLobby(LOGIN)
        val session = GlobalContext.get().get<AuthStatusProvider>()
        check(session.isAuthorized)

        await { inDialogs("skip") }.click()
        await { (!session.isAuthorized).takeIf { it } }
    }

    private companion object {
        const val LOGIN = "player@example.com"
    }
}
