package com.pelvevan.app.screens.lobby

import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.domain.models.auth.LoginData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AuthRepository
import unnamed.GetPendingUserLimitsUseCase
import unnamed.waitUntil

/**
 * The lobby's pending-limit prompt as App wires the lobby against the stand-in server: the
 * requested limit is offered, and confirming it closes the prompt at once and activates the limit
 * on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LobbyViewModelPendingLimitsTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun confirmingARequestedLimitClosesThePromptAndActivatesIt() {
        val koin = GlobalContext.get()
        backend.server.registerUser("player@example.com", "secret")
        runBlocking { koin.get<AuthRepository>().login(LoginData("player@example.com", "secret")) }
        backend.server.requestPlayerLimit("player@example.com", activationCode = "limit-1", type = 2)
        val viewModel = koin.get<LobbyViewModel>()

        viewModel.checkPendingUserLimits()
        waitUntil { viewModel.pendingUserLimits.value != null }
        assertEquals(1, viewModel.pendingUserLimits.value!!.size)

        viewModel.onConfirmPendingUserLimits("limit-1", 2)
        // The prompt closes before the request is answered.
        assertNull(viewModel.pendingUserLimits.value)
        val getPending = koin.get<GetPendingUserLimitsUseCase>()
        waitUntil { runBlocking { getPending.execute() }.isEmpty() }
        assertNull(viewModel.showErrorDialog.value)
    }
}
