/*
 * Hosts a composed PDF screen and tells its injected view model when the system DownloadManager
 * reports a finished download. Arguments built by newInstance supply the URL and the title flag.
 * Koin passes these as parameters when the view model is first accessed. The download receiver is
 * registered once the view exists and unregistered in onDestroy, so broadcasts reach it only in
 * between.
 */
package com.pelvevan.app.screens.pdf

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PdfFragment : Fragment() {

    /**
     * Resolved lazily on first use, so arguments must already be set by then. A missing SHOW_TITLE
     * defaults to true, and without a URL the PDF is the remote-gambling contract.
     */
    val viewModel: PdfViewModel by viewModel {
        parametersOf(
            arguments?.getString(PDF_ABSOLUTE_URL)?.let { PdfType.Simple(it) } ?: PdfType.RemoteGamblingContract,
            arguments?.getBoolean(SHOW_TITLE, true) ?: true
        )
    }

    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val downloadManager: DownloadManager? =
                requireActivity().getSystemService(DownloadManager::class.java)
            if (intent != null) {
                if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                    val downloadId: Long = intent.getLongExtra(
                        DownloadManager.EXTRA_DOWNLOAD_ID,
                        -1L
                    )
                    // -1 is the fallback when the extra is absent. Any other id, for whichever
                    // download finished, counts as the PDF being downloaded.
                    if (downloadId != -1L) {
                        viewModel.pdfDownloaded()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The back arrow goes through the activity's back dispatcher, so any registered
                // back callbacks apply to it too.
                PdfViewScreen(
                    viewModel = viewModel,
                    backArrowClick = {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().unregisterReceiver(downloadReceiver)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // RECEIVER_EXPORTED lets the completion broadcast sent by the system download service
        // reach this receiver.
        requireActivity().registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED)
    }

    companion object {
        const val PDF_ABSOLUTE_URL = "pdf_absolute_path"
        const val SHOW_TITLE = "show_title"
        const val ARG_NAME = "name"
        const val ARG_PDF_TYPE = "pdfType"
        const val PATH_SEPARATOR = "/"
        const val DOT_PDF = ".pdf"

        /**
         * showTitle defaults to true, matching the fallback used when the view model reads the
         * arguments.
         */
        fun newInstance(absoluteUrl: String, showTitle: Boolean = true): PdfFragment {
            return PdfFragment().also {
                it.arguments = Bundle().apply {
                    putString(PDF_ABSOLUTE_URL, absoluteUrl)
                    putBoolean(SHOW_TITLE, showTitle)
                }
            }
        }
    }
}
