package com.pelvevan.app.screens.mainmenu

import android.app.DownloadManager
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.screens.common.webview.InternalWebViewFragment
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.pdf.PdfFragment
import com.pelvevan.stubs.server.setLegalUrls
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import unnamed.FRAGMENT_TAG_PREFIX
import unnamed.LegalViewModel
import unnamed.LinkAction
import unnamed.MainMenuButton
import unnamed.ThirdPartyLibInitializationProvider
import unnamed.waitUntil
import unnamed.mainMenuSheet
import unnamed.tap

/**
 * The menu's legal page lists the documents the stand-in's constants link: a page opens in the
 * internal web view, a PDF is downloaded through the system's download service and then opened.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LegalTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun legalDocumentsOpenInTheWebViewAndAPdfIsDownloadedAndOpened() {
        // The pages' loading indicators would spin for ever: animations are off, as on a test device.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        backend.server.setLegalUrls(mapOf("terms_of_service" to "legal/terms", "privacy_policy" to "legal/privacy.pdf"))
        GlobalContext.get().get<ThirdPartyLibInitializationProvider>().set(true)
        val lobby = Robolectric.buildActivity(LobbyActivity::class.java).setup().get()
        val sheet = lobby.mainMenuSheet(openMenu = true)

        sheet.tap(MainMenuButton.LEGAL)
        val legal = pageViewModel<LegalViewModel>(sheet, "Legal")
        waitUntil { legal.state().value.legalUrls != null }
        val urls = legal.state().value.legalUrls!!
        assertEquals(backend.server.baseUrl + "legal/terms", urls.termsOfService)

        legal.onAction(LinkAction.OpenLink(urls.termsOfService!!, "terms-of-service"))
        val terms = webView(sheet)
        waitUntil { shadowOf(terms.binding.webView).lastLoadedUrl != null }
        assertEquals(urls.termsOfService, shadowOf(terms.binding.webView).lastLoadedUrl)
        // Legal pages stay on the front site: a link to another host is not followed.
        assertTrue(terms.shouldBlockNavigation("https://elsewhere.example/page"))
        assertFalse(terms.shouldBlockNavigation(backend.server.baseUrl + "legal/other"))

        sheet.navigator.back()
        waitUntil { sheet.navController?.currentBackStackEntry?.destination?.route?.endsWith("Legal") == true }
        legal.onAction(LinkAction.OpenLink(urls.privacyPolicy!!, "privacy-policy"))
        val privacy = webView(sheet)
        waitUntil { privacy.childFragmentManager.fragments.any { it is PdfFragment && it.isResumed } }
        val pdf = privacy.childFragmentManager.fragments.first { it is PdfFragment } as PdfFragment

        // The test plays the system's download service: it fetches the queued request and reports it done.
        val downloads = shadowOf(lobby.getSystemService(DownloadManager::class.java))
        val request = shadowOf(downloads.getRequest(pdf.viewModel.downloadId))
        assertEquals(urls.privacyPolicy, request.uri.toString())
        val target = File(requireNotNull(request.destination.path))
        target.parentFile?.mkdirs()
        target.writeBytes(URL(request.uri.toString()).readBytes())
        lobby.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, pdf.viewModel.downloadId))
        assertTrue(target.readBytes().decodeToString().startsWith("%PDF"))
        // The page then opens the file with PdfRenderer, which is native code that the test's
        // Android does not run: only that the page stops loading is checked here.
        waitUntil { !pdf.viewModel.state.value.isLoading }
    }

    /** The web view page of the sheet's current back stack entry. */
    private fun webView(sheet: MainMenuBottomSheet): InternalWebViewFragment {
        val shown = { sheet.childFragmentManager.findFragmentByTag(FRAGMENT_TAG_PREFIX + sheet.navController?.currentBackStackEntry?.id) }
        waitUntil { (shown() as? InternalWebViewFragment)?.isResumed == true }
        return shown() as InternalWebViewFragment
    }

    private inline fun <reified VM : ViewModel> pageViewModel(sheet: MainMenuBottomSheet, route: String): VM {
        waitUntil { sheet.navController?.currentBackStackEntry?.let { it.destination.route?.endsWith(route) == true && viewModelOf<VM>(it) != null } == true }
        return viewModelOf<VM>(sheet.navController!!.currentBackStackEntry!!)!!
    }

    @Suppress("RestrictedApi")
    private inline fun <reified VM : ViewModel> viewModelOf(entry: NavBackStackEntry): VM? =
        entry.viewModelStore.keys().firstNotNullOfOrNull { entry.viewModelStore[it] as? VM }
}
