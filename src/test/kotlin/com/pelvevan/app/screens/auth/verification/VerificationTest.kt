/*
 * Each test signs a player in on the server and marks the session authorized, then reaches
 * `VerificationFragment` in one of two ways: through the main menu sheet's account settings, or by
 * showing `AuthBottomSheet` directly. The form is driven through its view model's `onAction` and
 * `onEvent`, and checked through `state()`, through text nodes found in the sheet's Compose tree,
 * and through `GetPersonalInfoUseCase`, which reads back what the server stored. Picking a
 * document starts an activity for a result. The test answers it with a file URI through
 * Robolectric's shadow, or through the activity result registry after a recreation. The helpers
 * below poll with `waitUntil` or `await` until fragments, view models and requests appear.
 */
package com.pelvevan.app.screens.auth.verification

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.pelvevan.app.App
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.await
import com.pelvevan.app.drainMainLooper
import com.pelvevan.app.screens.lobby.AuthBottomSheet
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import unnamed.MainMenuMainFragment
import com.pelvevan.stubs.server.reviewDocuments
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import androidx.core.content.FileProvider
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AccountSettingsViewModel
import unnamed.AuthStatusNotifier
import unnamed.BottomMenuAction
import unnamed.Destination
import unnamed.FieldValidationResult
import unnamed.GetPersonalInfoUseCase
import unnamed.MainMenuAction
import unnamed.MainMenuButton
import unnamed.MainMenuMainViewModel
import unnamed.MenuItem2
import unnamed.PersonalInfo
import unnamed.ThirdPartyLibInitializationProvider
import unnamed.signIn
import unnamed.waitUntil

/**
 * The verification form from the signed-in menu's account settings, against the stand-in: the
 * personal data and both sides of the document are sent, the data is read back and the status
 * turns to pending; a rejected review asks for the documents again. Opened from the auth sheet (as
 * the lobby's queue opens it), a new player's empty fields show their required messages, a personal
 * code the brand's check refuses shows its message, and the form cannot be sent; a chooser's
 * answer without a file that reaches the recreated screen leaves the form open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class VerificationTest {
    @get:Rule
    val backend = StandInBackend()

    /**
     * FileProvider keeps each authority's roots in a static cache that outlives a test in
     * Robolectric's sandbox, while each test has its own data directory: cleared, the roots are read
     * again for this test's cache directory.
     */
    @Before
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    @Test
    fun sentDataIsReadBackAndTheDocumentsStatusFollowsTheReview() {
        // `signIn` registers and logs in the player; `setAuthorized` marks the session signed in,
        // and the third-party flag marks start-up done so the lobby proceeds as after the splash.
        signIn(backend.server)
        val koin = GlobalContext.get()
        koin.get<AuthStatusNotifier>().setAuthorized()
        koin.get<ThirdPartyLibInitializationProvider>().set(true)
        val lobby = Robolectric.buildActivity(LobbyActivity::class.java).setup().get()
        // Navigating to the menu destination shows `MainMenuBottomSheet`, which `sheetOf` waits
        // for.
        lobby.viewModel.onBottomMenuAction(BottomMenuAction.Navigate(Destination.Menu))
        val sheet = sheetOf(lobby)
        // The menu's view model is taken only once its fragment is resumed.
        waitUntil { sheet.childFragmentManager.fragments.any { it is MainMenuMainFragment && it.isResumed } }
        sheet.childFragmentManager.fragments.first { it is MainMenuMainFragment }.getViewModel<MainMenuMainViewModel>()
            .onAction(MainMenuAction.ButtonClicked(MainMenuButton.ACCOUNT_SETTINGS))
        // The account settings view model lives in the nav back stack entry, not in a fragment, so
        // `settingsOf` searches the entry's store.
        settingsOf(sheet).onAction(MenuItem2.MenuAction(MenuItem2.MenuItemType.VERIFICATION))
        waitUntil { sheet.childFragmentManager.fragments.any { it is VerificationFragment && it.isResumed } }
        val form = sheet.childFragmentManager.fragments.first { it is VerificationFragment } as VerificationFragment
        val viewModel = form.viewModel
        // The test waits for the initial load to finish, with phone codes present, before filling
        // the form.
        waitUntil { viewModel.state().value.let { it.phoneCodes.isNotEmpty() && !it.isLoading } }
        assertEquals(VerificationViewModel.VerificationStatus.None, viewModel.state().value.verificationStatus)

        viewModel.onAction(VerificationScreenAction.FirstNameChanged("Ana"))
        viewModel.onAction(VerificationScreenAction.LastNameChanged("Paredes"))
        // The brand's check accepts this code; the second test uses 1710034066, which differs only
        // in the last digit and is refused.
        viewModel.onAction(VerificationScreenAction.PersonalCodeChanged("1710034065"))
        viewModel.onAction(VerificationScreenAction.PhoneCodeSelected("+593"))
        viewModel.onAction(VerificationScreenAction.PhoneNumberChanged("991234567"))
        viewModel.onAction(VerificationScreenAction.DateOfBirthChanged("1990-05-17"))
        // For each document side, the click starts a chooser for a result; the test answers OK
        // with the URI of a three-byte file in the lobby's cache directory.
        DocumentSide.entries.forEach { side ->
            viewModel.onAction(VerificationScreenAction.SelectDocumentClick(side))
            val chooser = lobby.awaitStartedForResult()
            val file = File(lobby.cacheDir, "id_$side.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            shadowOf(lobby).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        // The form becomes valid only once every field and both documents are in.
        waitUntil { viewModel.state().value.isFormValid }

        viewModel.onAction(VerificationScreenAction.Submit(VerificationType.NoVerification, null, null, null, null))
        waitUntil { viewModel.state().value.verificationStatus == VerificationViewModel.VerificationStatus.Pending }
        // The stored phone is the selected code joined with the number: "+593" + "991234567" gives
        // "+593991234567".
        assertEquals(
            PersonalInfo("Ana", "Paredes", "1710034065", "1990-05-17", "+593991234567"),
            runBlocking { koin.get<GetPersonalInfoUseCase>().execute() },
        )

        // The server marks the documents as rejected, and `ScreenOpened` makes the form load the
        // status again.
        backend.server.reviewDocuments("player@example.com", accepted = false)
        viewModel.onEvent(VerificationScreenEvent.ScreenOpened)
        waitUntil { viewModel.state().value.verificationStatus == VerificationViewModel.VerificationStatus.Rejected }
        // After a rejection the form is not valid again until the documents are supplied anew.
        assertFalse(viewModel.state().value.isFormValid)
    }

    @Test
    fun emptyOrRefusedFieldsShowTheirMessagesAndKeepTheFormFromBeingSent() {
        signIn(backend.server)
        val koin = GlobalContext.get()
        koin.get<AuthStatusNotifier>().setAuthorized()
        koin.get<ThirdPartyLibInitializationProvider>().set(true)
        val lobby = Robolectric.buildActivity(LobbyActivity::class.java).setup().get()
        // Here the form is reached by showing the auth sheet directly instead of going through the
        // menu.
        AuthBottomSheet.show(lobby.supportFragmentManager, showPicture = true)
        val auth = await { lobby.supportFragmentManager.findFragmentByTag(AuthBottomSheet.TAG) as? AuthBottomSheet }
        val form = await {
            // The form is a grandchild of the sheet: it is looked for among the children of every
            // child fragment.
            auth.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is VerificationFragment && it.isResumed }
        } as VerificationFragment
        val viewModel = form.viewModel
        waitUntil { viewModel.state().value.let { it.phoneCodes.isNotEmpty() && !it.isLoading } }
        // The sheet draws in its own dialog window, so its Compose views are searched from that
        // window's decor view.
        val root = auth.dialog!!.window!!.decorView
        // Each required message must show up as text for a fresh player; `await` polls `textNode`
        // until the message is found.
        for (message in listOf("first_name_required", "last_name_required", "personal_code_required")) await { textNode(root, message) }

        viewModel.onAction(VerificationScreenAction.PersonalCodeChanged("1710034066"))
        // The refused code is flagged right away by the change action, before any submit.
        assertEquals(FieldValidationResult.Invalid("invalid_personal_code"), viewModel.state().value.personalCode.inputValidationState)
        await { textNode(root, "invalid_personal_code") }
        viewModel.onAction(VerificationScreenAction.Submit(VerificationType.NoVerification, null, null, null, null))
        // Draining the main looper lets any submit work run before the check below.
        drainMainLooper()
        // The server still has an empty personal code, so the invalid form was not sent.
        assertEquals("", runBlocking { koin.get<GetPersonalInfoUseCase>().execute() }.playerPersonalCode)
    }

    @Test
    fun aChooserResultWithoutAFileAfterTheScreenIsRecreatedLeavesTheFormOpen() {
        signIn(backend.server)
        GlobalContext.get().get<AuthStatusNotifier>().setAuthorized()
        val lobby = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        AuthBottomSheet.show(lobby.get().supportFragmentManager, showPicture = true)
        val form = awaitForm(lobby.get())
        waitUntil { !form.viewModel.state().value.isLoading }
        form.viewModel.onAction(VerificationScreenAction.SelectDocumentClick(DocumentSide.entries.first()))
        var requestCode = -1
        // `-1` stands for "nothing started yet"; the request code is kept so that the result can
        // be dispatched to the recreated activity.
        waitUntil { requestCode = shadowOf(lobby.get()).nextStartedActivityForResult?.requestCode ?: -1; requestCode >= 0 }

        // The camera answers OK with no data (its photo goes to the file it was given) to the recreated screen.
        lobby.recreate()
        // The result goes through the new activity's registry under the old request code, with an
        // empty intent and so no file URI.
        lobby.get().activityResultRegistry.dispatchResult(requestCode, Activity.RESULT_OK, Intent())
        drainMainLooper()
        // The form must still be found, resumed, after the recreation and the empty result.
        awaitForm(lobby.get())
    }

    /**
     * The sheet is awaited first, then its resumed form two fragment levels down.
     */
    private fun awaitForm(lobby: LobbyActivity): VerificationFragment {
        val auth = await { lobby.supportFragmentManager.findFragmentByTag(AuthBottomSheet.TAG) as? AuthBottomSheet }
        return await {
            auth.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is VerificationFragment && it.isResumed }
        } as VerificationFragment
    }

    /** The Compose node under root showing text, or null. */
    private fun textNode(root: View, text: String): SemanticsNode? {
        // Depth first: the node itself if any of its `Text` values equals `text` exactly,
        // otherwise the first match among its children.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
                ?: node.children.firstNotNullOfOrNull(::find)
        // Collects every Compose root under the view, descending through view groups; other views
        // give none.
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // The first match across all Compose roots, each searched from its root semantics node.
        return roots(root).firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun sheetOf(lobby: LobbyActivity): MainMenuBottomSheet {
        // The sheet is looked up again after the wait because `waitUntil` only reports a
        // condition.
        waitUntil { lobby.supportFragmentManager.findFragmentByTag(MainMenuBottomSheet.FRAGMENT_MANAGER_TAG) != null }
        return lobby.supportFragmentManager.findFragmentByTag(MainMenuBottomSheet.FRAGMENT_MANAGER_TAG) as MainMenuBottomSheet
    }

    private fun LobbyActivity.awaitStartedForResult(): Intent {
        var started: Intent? = null
        // Each poll takes the next recorded start for a result; one whose request code is negative
        // is passed over.
        waitUntil { started = shadowOf(this).nextStartedActivityForResult?.takeIf { it.requestCode >= 0 }?.intent; started != null }
        return started!!
    }

    /** The account settings page's view model, from its back stack entry. */
    @Suppress("RestrictedApi")
    private fun settingsOf(sheet: MainMenuBottomSheet): AccountSettingsViewModel {
        // `ViewModelStore.keys()` is a restricted API, hence the suppression above; the first
        // stored `AccountSettingsViewModel` is returned.
        fun find() = sheet.navController?.currentBackStackEntry?.viewModelStore?.let { store ->
            store.keys().firstNotNullOfOrNull { store[it] as? AccountSettingsViewModel }
        }
        // The wait ends once navigation has reached the settings entry and its view model exists.
        waitUntil { find() != null }
        return find()!!
    }
}
