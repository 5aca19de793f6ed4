/*
 * The game screen: the game's page in a WebView under the in-game overlay toolbar
 * (GameOverlayToolbarUI), both over GameViewModel, created with the game id and demo flag of the
 * intent's extras. The page is loaded from the launch answer: its URL (with the front URL as
 * Referer when the answer asks for it) or its base64 HTML, each only once. The page's own way back
 * to the casino (a link to the front URL) and the toolbar's home button close the screen; login,
 * registration and deposit open the casino host's dialogs over the game.
 */
package com.pelvevan.casino.ui.screens.game

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Base64
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.pelvevan.app.databinding.ActivityGameBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.AppConfig
import unnamed.AppTheme
import unnamed.BaseActivity
import unnamed.Casino
import unnamed.ErrorMessageConverter
import unnamed.ErrorTitleConverter
import unnamed.GameLaunchResponse
import unnamed.observe

class GameActivity : BaseActivity<GameViewModel, ActivityGameBinding>(ActivityGameBinding::inflate) {

    override val viewModel: GameViewModel by viewModel {
        val extras = requireNotNull(intent.extras)
        parametersOf(extras.getLong(EXTRA_GAME_ID), extras.getBoolean(EXTRA_IS_DEMO))
    }

    override val errorMessageConverter: ErrorMessageConverter by inject()

    override val errorTitleConverter: ErrorTitleConverter by inject()

    override fun initView() {
        binding.gameComposeView.setContent {
            AppTheme {
                val response by viewModel.gameLaunchResponse().observeAsState()
                // What the WebView shows, so the same answer is not loaded twice.
                val loadedContent = remember { mutableStateOf<String?>(null) }
                var expanded by rememberSaveable { mutableStateOf(true) }
                Box(modifier = Modifier.fillMaxSize()) {
                    AndroidView(
                        factory = ::createWebView,
                        modifier = Modifier.fillMaxSize(),
                        update = { webView -> webView.load(response, loadedContent) },
                    )
                    GameOverlayToolbarUI(
                        modifier = Modifier.align(Alignment.TopEnd).padding(AppTheme.spacing.small),
                        viewModel = viewModel,
                        expanded = expanded,
                        onCollapsed = { expanded = !expanded },
                    )
                }
            }
        }
    }

    override fun initObservers() {
        super.initObservers()
        observe(viewModel.navigation()) { event ->
            when (event) {
                GameViewModel.NavigationEvent.Close -> finish()
                GameViewModel.NavigationEvent.Login ->
                    Casino.dialogProvider.createLoginDialog().show(supportFragmentManager, "AuthBottomSheet")
                GameViewModel.NavigationEvent.Register ->
                    Casino.dialogProvider.createRegisterDialog().show(supportFragmentManager, "AuthBottomSheet")
                GameViewModel.NavigationEvent.Deposit ->
                    Casino.dialogProvider.createDepositDialog().show(supportFragmentManager, "MainMenuBottomSheet")
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun createWebView(context: Context): WebView = WebView(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        webChromeClient = WebChromeClient()
        webViewClient = GameWebViewClient(this@GameActivity)
    }

    // A URL wins over base64 HTML; without either (or without an answer yet) the page is blank.
    private fun WebView.load(response: GameLaunchResponse?, loadedContent: MutableState<String?>) {
        val url = response?.url
        val html64 = response?.html64
        val content = url ?: html64 ?: BLANK
        if (loadedContent.value == content) return
        loadedContent.value = content
        when {
            url != null && response.requiresRefererHeader -> loadUrl(url, mapOf("Referer" to AppConfig.frontUrl))
            url != null -> loadUrl(url)
            html64 != null -> loadDataWithBaseURL(null, String(Base64.decode(html64, Base64.DEFAULT), Charsets.UTF_8), "text/html", "UTF-8", null)
            else -> loadUrl(BLANK)
        }
    }

    /**
     * Keeps the game's own pages in the WebView; a link back to the front URL (the casino the game
     * was launched from) closes the game instead.
     */
    class GameWebViewClient(private val activity: GameActivity) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            if (request.url.toString().trimEnd('/') != AppConfig.frontUrl.trimEnd('/')) return false
            activity.finish()
            return true
        }
    }

    companion object {
        private const val EXTRA_GAME_ID = "EXTRA_GAME_ID"
        private const val EXTRA_IS_DEMO = "EXTRA_IS_DEMO"
        private const val BLANK = "about:blank"

        fun start(context: Context, gameId: Long, isDemo: Boolean) {
            context.startActivity(
                Intent(context, GameActivity::class.java)
                    .putExtra(EXTRA_GAME_ID, gameId)
                    .putExtra(EXTRA_IS_DEMO, isDemo),
            )
        }
    }
}
