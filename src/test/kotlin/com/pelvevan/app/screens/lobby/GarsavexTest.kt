package com.pelvevan.app.screens.lobby

import android.app.Activity
import android.os.Looper
import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.await
import com.pelvevan.app.click
import com.pelvevan.app.clickableNode
import com.pelvevan.app.screens.auth.verification.VerificationFragment
import com.pelvevan.stubs.server.setBiometricVerdict
import com.pelvevan.stubs.server.setVerificationProviderUp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.AuthStatusProvider
import unnamed.BiometricGarsavexResultProvider
import unnamed.LegalDocumentType
import unnamed.VerificationResult

/**
 * The biometric (Garsavex) check a user status forces, from the lobby against the stand-in's
 * sessions and the SDK stand-in: the lobby's confirmation opens a biometric session and, once the
 * SDK has run it, takes the verdict from the user status read again: approved, or rejected, after
 * which the lobby queues what the status still asks for (the failed verification screen, then the form);
 * a session answered without its page opens nothing and leaves nothing awaited, and neither does a
 * check left before its end. The auth sheet's prompt opens a verification
 * session and closes once the check is approved; its logout logs out. A deposit tap while the
 * check is forced keeps the deposit for after it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GarsavexTest {
    @get:Rule
    val backend = StandInBackend()

    private fun forcedUserInLobby(approved: Boolean): LobbyActivity {
        backend.server.registerUser(LOGIN, "secret")
        backend.server.setUserStatusFlags(LOGIN, mapOf("forceGarsavexBiometricAuthentification" to true))
        backend.server.setBiometricVerdict(LOGIN, approved)
        return loggedInLobby(LOGIN)
    }

    /** Plays the SDK's screen for the verification the lobby started and hands its result back. */
    private fun LobbyActivity.runSdk() {
        val launch = await { shadowOf(this).nextStartedActivityForResult?.takeIf { it.requestCode >= 0 } }
        shadowOf(this).receiveResult(launch.intent, Activity.RESULT_OK, VerificationResult.runSession(launch.intent))
    }

    private fun inDialogs(text: String) =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { clickableNode(it.window!!.decorView, text) }

    @Test
    fun anApprovedCheckEndsApproved() {
        val lobby = forcedUserInLobby(approved = true)
        await { inDialogs("biometric_verification_start") }.click()
        lobby.runSdk()
        val result = GlobalContext.get().get<BiometricGarsavexResultProvider>()
        await { runBlocking { result.observe().first() }?.takeIf { it } }
    }

    @Test
    fun aRejectedCheckEndsRejectedAndQueuesTheFailedVerification() {
        val lobby = forcedUserInLobby(approved = false)
        await { inDialogs("biometric_verification_start") }.click()
        lobby.runSdk()
        val result = GlobalContext.get().get<BiometricGarsavexResultProvider>()
        await { runBlocking { result.observe().first() }?.takeIf { !it } }
        // Still forced after the rejection: the status now asks for documents, through the failed
        // verification screen, which leads to the verification form.
        val auth = await { lobby.supportFragmentManager.findFragmentByTag(AuthBottomSheet.TAG) as? AuthBottomSheet }
        await { clickableNode(auth.dialog!!.window!!.decorView, "start_manual_verification") }.click()
        await { auth.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is VerificationFragment } }
    }

    @Test
    fun aCheckWhoseSessionHasNoPageAwaitsNoResult() {
        val lobby = forcedUserInLobby(approved = true)
        backend.server.setVerificationProviderUp(false)
        await { inDialogs("biometric_verification_start") }.click()
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(40) }
        assertTrue(generateSequence { shadowOf(lobby).nextStartedActivityForResult }.none { it.requestCode >= 0 })
        assertEquals(false, lobby.viewModel.isWaitingForGarsavexResult().value)
        assertEquals(false, lobby.viewModel.globalProgressVisibility().value)
    }

    @Test
    fun aCheckLeftBeforeItsEndAwaitsNoResult() {
        val lobby = forcedUserInLobby(approved = true)
        await { inDialogs("biometric_verification_start") }.click()
        val launch = await { shadowOf(lobby).nextStartedActivityForResult?.takeIf { it.requestCode >= 0 } }
        shadowOf(lobby).receiveResult(launch.intent, Activity.RESULT_CANCELED, null)
        await { (lobby.viewModel.isWaitingForGarsavexResult().value == false).takeIf { it } }
    }

    @Test
    fun thePromptClosesOnceTheCheckIsApprovedAndItsLogoutLogsOut() {
        val lobby = forcedUserInLobby(approved = true)
        lobby.viewModel.showDepositButton()
        await { (lobby.viewModel.pendingPopoverType == LegalDocumentType.DEPOSIT).takeIf { it } }

        val sheet = AuthBottomSheet.show(lobby.supportFragmentManager, garsavexVerification = true)
        await { clickableNode(sheet.dialog!!.window!!.decorView, "verify_account") }.click()
        lobby.runSdk()
        await { (sheet.dialog == null || !sheet.dialog!!.isShowing).takeIf { it } }

        val again = AuthBottomSheet.show(lobby.supportFragmentManager, garsavexVerification = true)
        await { clickableNode(again.dialog!!.window!!.decorView, "logout") }.click()
        await { (!GlobalContext.get().get<AuthStatusProvider>().isAuthorized).takeIf { it } }
        assertTrue(again.dialog == null || !again.dialog!!.isShowing)
    }

    private companion object {
        const val LOGIN = "player@example.com"
    }
}
