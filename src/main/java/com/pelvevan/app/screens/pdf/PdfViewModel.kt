/*
 * View model of PdfFragment: it queues the PDF's download (FileDownloader) when created, and once
 * the fragment reports the download complete it opens the file from the app's Downloads folder
 * and renders every page with Android's PdfRenderer. A file that cannot be opened goes to the
 * error dialog and the screen stops loading.
 */
package com.pelvevan.app.screens.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import unnamed.BaseViewModel
import unnamed.FileDownloader
import unnamed.viewModelLaunch

/**
 * The download is requested during construction, in downloadId's initializer. pdfDownloaded reads
 * the file straight from disk, so calling it before that download has finished leads to the error
 * path.
 */
class PdfViewModel(
    private val pdfType: PdfType,
    showTitle: Boolean,
    private val fileDownloader: FileDownloader,
    private val context: Context,
) : BaseViewModel() {

    data class PdfState(
        val title: String,
        val showTitle: Boolean,
        val isLoading: Boolean = true,
        val pageCount: Int = 0,
        val pages: List<Bitmap> = emptyList(),
    )

    /**
     * Also the name the file is saved under and later opened by. Example: a Simple URL ending in
     * /docs/terms gives "terms" with DOT_PDF appended. A last segment that already ends with
     * DOT_PDF is kept as it is, and a URL with no path segment falls back to "document".
     */
    val fileName: String = when (pdfType) {
        PdfType.RemoteGamblingContract -> "remote_gambling_contract${PdfFragment.DOT_PDF}"
        is PdfType.Simple -> (Uri.parse(pdfType.url).lastPathSegment ?: "document")
            .let { if (it.endsWith(PdfFragment.DOT_PDF)) it else it + PdfFragment.DOT_PDF }
    }

    /**
     * Starts as loading with no pages, titled by fileName. pdfDownloaded is the only place that
     * clears isLoading, on success and on failure alike.
     */
    private val stateFlow = MutableStateFlow(PdfState(title = fileName, showTitle = showTitle))
    val state: StateFlow<PdfState> = stateFlow.asStateFlow()

    /**
     * Declared after fileName because property initializers run in order, and fileName must
     * already be set when it is handed to the downloader.
     */
    val downloadId: Long = when (pdfType) {
        PdfType.RemoteGamblingContract -> fileDownloader.downloadRemoteGamblingFile(fileName)
        is PdfType.Simple -> fileDownloader.downdloadSimpleFile(pdfType.url, fileName)
    }

    fun pdfDownloaded() {
        viewModelLaunch(onError = { error ->
            stateFlow.update { it.copy(isLoading = false) }
            showErrorDialog(error)
        }) {
            val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
            // Opening and rendering run on the IO dispatcher. Any exception thrown there, such as
            // from a missing or unreadable file, is left to viewModelLaunch's onError handler
            // above.
            val (pageCount, pages) = withContext(Dispatchers.IO) { render(file) }
            stateFlow.update { it.copy(isLoading = false, pageCount = pageCount, pages = pages) }
        }
    }

    /**
     * Returns the page count together with one full-size ARGB_8888 bitmap per page, in page order.
     * The nested use blocks close each page, the renderer and the descriptor even when rendering
     * throws, and they keep only one page open at a time, as PdfRenderer requires.
     */
    private fun render(file: File): Pair<Int, List<Bitmap>> =
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                renderer.pageCount to (0 until renderer.pageCount).map { index ->
                    renderer.openPage(index).use { page ->
                        Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also {
                            page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        }
                    }
                }
            }
        }
}
