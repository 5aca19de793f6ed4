/*
 * Shows a deposit provider's form in a WebView and turns what the page does into view model calls.
 * The view model's state, collected in a Compose host, decides when the WebView is visible and
 * which form source it loads. One-off navigation events go back, close the screen or open the
 * add-bank-account screen. The page reports back in two ways: through a JavaScript bridge, whose
 * events are handled on the main dispatcher, and through URL loads, which
 * handleShouldOverrideUrlLoading matches against cancel, error, success and pending return URLs.
 * showDownloadNotification posts a notification that opens a saved file.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.pelvevan.app.screens.mainmenu.main.addbankaccount.AddBankArguments
import com.pelvevan.app.screens.mainmenu.main.deposit.depositwebview.communication.DepositJsInterface
import com.pelvevan.domain.models.deposit.DepositRequestId
import com.pelvevan.domain.models.deposit.DepositSource
import java.io.File
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * WebView-based deposit fragment for providers that return a redirect URL or HTML snippet.
 * Intercepts JS bridge calls via [DepositJsInterface] and URL redirects via [DepositWebViewClient].
 */
class DepositWebViewFragment :
    BaseFragment<DepositWebViewViewModel, FragmentDepositProviderBinding>(FragmentDepositProviderBinding::inflate) {

    /**
     * Bundle keys for the three required arguments, all read lazily through requireArguments.
     */
    companion object {
        const val ARG_BANK_ID = "bankId"
        const val ARG_DEPOSIT_REQUEST_ID = "depositRequestId"
        const val ARG_DEPOSIT_SOURCE = "depositSource"
    }

    private val gson: Gson by inject()
    private val apiConfig: FeedSettings by inject()
    private val dispatchers: DispatcherProvider by inject()

    /**
     * The view model is built from all three arguments, so the first access to viewModel is where
     * a missing argument throws.
     */
    override val viewModel: DepositWebViewViewModel by viewModel {
        parametersOf(bankId, depositRequestId, depositSource)
    }

    /**
     * If the key is absent, bankId and depositSource fail with a NullPointerException from !!,
     * while depositRequestId fails with an IllegalStateException carrying its own message.
     */
    private val bankId: String by lazy { this.requireArguments().getString(ARG_BANK_ID)!! }
    private val depositRequestId: DepositRequestId by lazy {
        BundleCompat.getParcelable(this.requireArguments(), ARG_DEPOSIT_REQUEST_ID, DepositRequestId::class.java)
            ?: error("Missing required argument depositRequestId")
    }
    private val depositSource: String by lazy { this.requireArguments().getString(ARG_DEPOSIT_SOURCE)!! }
    /**
     * Prefix of the API's waiting page, which handleShouldOverrideUrlLoading treats the same as a
     * success return.
     */
    private val waitingUrl: String = joinPath(apiConfig.baseApiUrl, "en/deposit/waiting")

    override fun initView() {
        super.initView()
        // The WebView stays hidden until the state reports content as visible.
        binding.webView.visibility = View.GONE
        binding.composeView.setContent {
            val state by viewModel.state.collectAsState()

            // Keyed on the flag, so the effect runs again only when the flag changes; for example,
            // going from false to true makes the WebView visible.
            LaunchedEffect(state.screenContentVisibility) {
                binding.webView.visibility = if (state.screenContentVisibility) View.VISIBLE else View.GONE
            }
            // Keyed on the form source, so recompositions that keep the same source do not reload
            // the page.
            LaunchedEffect(state.loadDepositForm) {
                loadDepositForm(state.loadDepositForm)
            }
        }
        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                // LOAD_NO_CACHE makes every load go to the network rather than reuse cached
                // responses.
                cacheMode = WebSettings.LOAD_NO_CACHE
            }

            val jsInterface = DepositJsInterface(
                gson = gson,
                onEvent = ::handleJsEvent,
            )
            // Removing the name before adding it leaves exactly one bridge registered under
            // "IntegrationsAndroid" if initView runs again on the same WebView.
            removeJavascriptInterface("IntegrationsAndroid")
            addJavascriptInterface(jsInterface, "IntegrationsAndroid")

            webChromeClient = WebChromeClient()
            webViewClient = DepositWebViewClient(this@DepositWebViewFragment)
            setDownloadListener(downloadListener(this@DepositWebViewFragment))
        }
    }

    override fun initObservers() {
        super.initObservers()
        observe(viewModel.navigation(), ::handleNavigation)
    }

    private fun handleNavigation(navigation: DepositWebViewViewModel.Navigation) {
        when (navigation) {
            DepositWebViewViewModel.Navigation.BackOrClose -> navigateBackOrClose()
            is DepositWebViewViewModel.Navigation.AddBankAccount -> {
                requireNavigator().navigate(
                    AddBankAccountDestination(
                        AddBankArguments(
                            guid = navigation.guid,
                            bankForm = navigation.bankForm,
                        )
                    )
                )
            }

            is DepositWebViewViewModel.Navigation.Ignored -> {}
        }
    }

    private fun handleJsEvent(event: JsEvent) {
        // Bridge calls arrive on a WebView background thread, so handling moves to the main
        // dispatcher. It runs in the view lifecycle scope, which is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(dispatchers.main) {
            JsEventHandler.handle(event, this@DepositWebViewFragment)
        }
    }

    /**
     * Returning true stops the WebView from loading the URL, and false lets it load. The prefix
     * checks run in order and the first match wins, so cancel and error are tested before the
     * success group.
     */
    internal fun handleShouldOverrideUrlLoading(url: Uri): Boolean {
        return when {
            url.toString().startsWith(AppConfig.depositProviderReturnUrlCancel) -> {
                viewModel.depositCancelled()
                true
            }

            url.toString().startsWith(AppConfig.depositProviderReturnUrlError) -> {
                viewModel.depositError()
                true
            }

            url.toString().startsWith(AppConfig.depositProviderReturnUrlSuccess) ||
                    url.toString().startsWith(waitingUrl) ||
                    url.toString().startsWith(AppConfig.depositProviderReturnUrlPending) -> {
                // Copies every query parameter into the map passed to depositSuccess; for example,
                // "?status=ok&id=7" gives {status=ok, id=7}. For a repeated name,
                // getQueryParameter returns the first value.
                val query = mutableMapOf<String, String>()
                url.queryParameterNames.map {
                    query[it] = url.getQueryParameter(it)!!
                }
                viewModel.depositSuccess(query)
                true
            }

            // A URL with this scheme is handed to the system. depositSuccess is reached only if
            // startActivity does not throw. The method returns true either way, so the WebView
            // never tries to load the scheme itself.
            url.toString().startsWith("bepgenapp://") -> {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, url))
                    viewModel.depositSuccess(emptyMap())
                } catch (e: Exception) {
                }
                true
            }

            else -> false
        }
    }

    private fun loadDepositForm(depositSource: DepositSource) {
        when (depositSource) {
            is DepositSource.Url -> {
                binding.webView.loadUrl(depositSource.url)
            }

            is DepositSource.Html -> {
                // A null base URL makes the WebView use about:blank, so relative links in the
                // snippet resolve against it.
                binding.webView.loadDataWithBaseURL(
                    null,
                    depositSource.html,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        }
    }

    /**
     * Creating a channel that already exists with the same id does not add a second channel. The
     * fixed notification id 1 means a later download replaces the earlier notification.
     */
    fun showDownloadNotification(context: Context, file: File) {
        val notificationManager =
            requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "file_download_channel"

        val channel = NotificationChannel(
            channelId,
            "File Download",
            NotificationManager.IMPORTANCE_LOW
        )
        notificationManager.createNotificationChannel(channel)

        // FileProvider turns the file path into a content URI. It throws IllegalArgumentException
        // if the file lies outside the paths configured for that authority.
        val fileUri = FileProvider.getUriForFile(
            requireContext(),
            "ec.siete.casino.fileprovider", // Ensure this matches your provider in the manifest
            file
        )

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(fileUri, "image/png")
            // The read grant lets the app that opens the content URI read it. The MIME type is
            // always image/png, whatever the file holds.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        val pendingIntent = PendingIntent.getActivity(
            requireContext(),
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle("Download Complete")
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        notificationManager.notify(1, notification)
    }
}
