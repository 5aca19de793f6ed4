/*
 * Shows a WebView screen driven by a view model built from the navigation arguments. initView sets
 * up the WebView and connects its buttons to view-model calls. initObservers then reacts to
 * view-model streams for visibility, title, page loads, scrolling and navigation. URLs ending in
 * ".pdf" go to a child PDF fragment instead of the WebView. Other URLs are given the device
 * language and, if enabled, a mobile-view query. InternalWebViewClient receives this fragment, and
 * back() lets the host consume back presses while the WebView has history.
 */
package com.pelvevan.app.screens.common.webview

import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentInternalWebviewBinding
import com.pelvevan.app.screens.pdf.PdfFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.AppConfig
import unnamed.BackHandler
import unnamed.BaseFragment
import unnamed.InternalWebViewArgs
import unnamed.InternalWebViewClient
import unnamed.addMobileViewQuery
import unnamed.containsHost
import unnamed.findScreenHost
import unnamed.getLanguage
import unnamed.navigateBackOrClose
import unnamed.observe
import unnamed.observeTranslations
import unnamed.WebViewProgress

class InternalWebViewFragment :
  BaseFragment<InternalWebViewViewModel, FragmentInternalWebviewBinding>(FragmentInternalWebviewBinding::inflate),
  BackHandler {

  // Also read by InternalWebViewClient.
  val args by navArgs<InternalWebViewArgs>()
  /**
   * The view model is created lazily with args.internalWebViewData, so the navigation arguments
   * must be present by its first access.
   */
  override val viewModel: InternalWebViewViewModel by viewModel { parametersOf(args.internalWebViewData) }

  override fun initView() {
    super.initView()

    binding.webViewProgressView.setContent { WebViewProgress() }

    binding.webView.apply {
      settings.apply {
        javaScriptEnabled = true
        domStorageEnabled = true
        javaScriptCanOpenWindowsAutomatically = args.internalWebViewData.isExternalNavigationAllowed
        setSupportMultipleWindows(false)

        // Pages are always fetched from the network rather than the WebView cache.
        cacheMode = WebSettings.LOAD_NO_CACHE

        builtInZoomControls = true
        displayZoomControls = false
      }

      isVerticalScrollBarEnabled = true

      webChromeClient = WebChromeClient()
      webViewClient = InternalWebViewClient(this@InternalWebViewFragment)
    }

    binding.webViewScrollUpButton.setOnClickListener {
      viewModel.scrollUpClicked()
    }

    binding.webViewBackButton.setOnClickListener {
      viewModel.backClicked()
    }
  }

  /**
   * Returns true only when the WebView had history and stepped back; false leaves the back press
   * to the caller.
   */
  override fun back(): Boolean {
    return if (binding.webView.canGoBack()) {
      binding.webView.goBack()
      true
    } else {
      false
    }
  }

  override fun initObservers() {
    super.initObservers()

    observe(viewModel.webViewVisibility()) {
      binding.webView.isVisible = it
    }
    observe(viewModel.loadingIndicatorVisibility()) {
      binding.webViewProgressView.isVisible = it
    }
    observe(viewModel.backgroundVisibility()) { visible ->
      if (visible) {
        binding.root.setBackgroundResource(R.color.background_secondary)
      } else {
        binding.root.setBackgroundResource(R.color.transparent)
      }
    }
    observe(viewModel.title()) { title ->
      val text = title.titleId?.let { getAppString(it) } ?: getAppString(title.titleKey ?: "")

      findScreenHost()?.setTitle(text)
      binding.webViewTitleTextView.text = text
    }
    // A translation change makes the view model re-emit the title, so the text above is recomputed
    // in the new language.
    binding.root.observeTranslations { viewModel.refreshTitle() }

    observe(viewModel.loadPage()) { url ->
      if (url.endsWith(".pdf")) {
        val pdfFragment = PdfFragment.newInstance(url, showTitle = true)
        childFragmentManager.beginTransaction()
          .replace(R.id.pdfContainerView, pdfFragment)
          .commit()

        binding.pdfContainerView.visibility = View.VISIBLE
        viewModel.pageLoadFinished()
      } else {
        // A "%s" placeholder is filled with the device language; for example, "site/%s/home"
        // becomes "site/en/home" when getLanguage returns "en".
        val formattedUrl = if (url.contains("%s")) {
          url.format(requireContext().getLanguage())
        } else {
          url
        }
        if (args.internalWebViewData.isMobileViewEnabled) {
          binding.webView.loadUrl(
            Uri.parse(formattedUrl).addMobileViewQuery().toString()
          )
        } else {
          binding.webView.loadUrl(formattedUrl)
        }
      }
    }

    observe(viewModel.backButtonVisibility()) {
      binding.webViewBackButton.isVisible = it
    }
    observe(viewModel.titleInNavigationTopBarVisibility()) {
      binding.webViewNavigationTopBar.isVisible = it
    }
    observe(viewModel.scrollUpEvent()) {
      // Scroll to top
      binding.webView.scrollTo(0, 0)
    }
    observe(viewModel.navigation()) { navigation ->
      when (navigation) {
        InternalWebViewViewModel.Navigation.BackOrClose -> {
          navigateBackOrClose()
        }
      }
    }
  }

  // Blocks links leaving the front host unless external navigation is allowed
  fun shouldBlockNavigation(url: String?): Boolean {
    // A null url is never blocked. With external navigation disabled, any url that fails the host
    // check against AppConfig.frontUrl returns true.
    return url != null &&
      !args.internalWebViewData.isExternalNavigationAllowed &&
      !url.containsHost(AppConfig.frontUrl)
  }

  companion object {
    const val KAMBI_HOME = "sports/home"
  }
}
