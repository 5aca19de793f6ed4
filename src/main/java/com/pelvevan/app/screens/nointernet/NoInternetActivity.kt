/*
 * Shows a blocking screen while the device is offline and closes itself as soon as any source
 * reports a connection. Connectivity reports come from the view model's network-state and traffic
 * streams and from the composed screen's callback. All of them go through handleConnectivity. That
 * method either marks the return on App and finishes, or may show a toast. Each resume also asks
 * the view model to check traffic again.
 */
package com.pelvevan.app.screens.nointernet

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.PersistableBundle
import androidx.activity.addCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.pelvevan.app.App
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActivityNoInternetBinding
import unnamed.AppResources
import unnamed.BaseActivity
import unnamed.BitmapTinter
import unnamed.ErrorMessageConverter
import unnamed.ErrorTitleConverter
import unnamed.NoInternetViewModel
import unnamed.StringResourceIds
import unnamed.UiConfig
import unnamed.getColorCompat
import unnamed.immersiveMode
import unnamed.observe
import unnamed.toast

class NoInternetActivity : BaseActivity<NoInternetViewModel, ActivityNoInternetBinding>(
    ActivityNoInternetBinding::inflate
) {

    override val viewModel: NoInternetViewModel by viewModel()

    override val errorMessageConverter: ErrorMessageConverter by inject()

    override val errorTitleConverter: ErrorTitleConverter by inject()

    private val immersiveMode: UiConfig by inject()

    /**
     * Set in onResume before super runs. While it is false, an offline report may raise a toast;
     * once it is true, that toast is suppressed.
     */
    private var resumed = false

    /**
     * Optional screenshot passed by the caller as encoded image bytes. It is decoded and tinted
     * with the primary background colour in initView, and stays null when the extra is absent.
     */
    private var screenshot: Bitmap? = null

    init {
        onBackPressedDispatcher.addCallback(this) {
            // Back presses are consumed so the screen can't be left this way.
        }
    }

    override fun initObservers() {
        super.initObservers()
        // Both streams call handleConnectivity with showMessage true, so either one reporting a
        // connection closes the screen.
        observe(viewModel.networkState()) { connected ->
            handleConnectivity(true, connected)
        }

        observe(viewModel.networkTraffic()) {
            handleConnectivity(true, it)
        }
    }

    override fun initView() {
        super.initView()
        intent.getByteArrayExtra("SCREENSHOT_BYTES")?.let { bytes ->
            screenshot = BitmapFactory.decodeByteArray(bytes, 0, bytes.size).let {
                BitmapTinter.tintBitmap(
                    it,
                    getColorCompat(AppResources.background_primary)
                )
            }
        }
        val name = this.getString(StringResourceIds.application_name)
        val composeView = binding.noInternetComposeView
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            // The composed screen reports its connection result through this lambda, which is
            // handled exactly like the observed streams.
            ResetOrStartScreen(name) { connected ->
                handleConnectivity(true, connected)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        immersiveMode(this, immersiveMode.immersiveActivitiesMode)
    }

    override fun onResume() {
        // The flag is raised before super.onResume so it is already true for any callback
        // triggered during resume.
        resumed = true
        super.onResume()
        immersiveMode(this, immersiveMode.immersiveActivitiesMode)
        // Every time the screen comes back to the foreground, the view model is asked to check
        // traffic again.
        viewModel.checkTraffic()
    }

    /**
     * A connected report always wins: App is told the user is returning from this screen and the
     * activity finishes. An offline report only toasts when showMessage is true and resumed is
     * still false. For example, (false, false), or (true, false) after onResume, does nothing.
     */
    fun handleConnectivity(showMessage: Boolean, connected: Boolean) {
        if (connected) {
            (application as App).returnFromNoInternet = true
            finish()
        } else if (showMessage && !resumed) {
            toast(getAppString("no_internet_connection"))
        }
    }
}
