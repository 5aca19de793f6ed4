/*
 * Queues PDF downloads through the Android DownloadManager and saves each file under the app's
 * external Downloads directory with a visible system notification. Both public entry points go
 * through one private builder. When an auth key with token is available, the builder adds its
 * cookie value as a Cookie header and returns the download id.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import kotlinx.coroutines.runBlocking
import unnamed.KoinComponent
import org.koin.core.component.inject

class PdfDownloader(private val context: Context) : FileDownloader, KoinComponent {

    private val downloadManager = requireNotNull(context.getSystemService(DownloadManager::class.java))

    private val authKeyRepository by inject<AuthKeyWithTokenRepository>()

    private fun enqueueDownload(url: String, filename: String): Long {
        // runBlocking holds the calling thread until the suspend lookup finishes; a null result
        // sends the request without a Cookie header.
        val authKeyWithToken = runBlocking { authKeyRepository.getAuthKeyWithToken() }

        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType("application/pdf")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, filename)
        // Authenticated downloads pass the session cookie along with the request
        authKeyWithToken?.let { request.addRequestHeader("Cookie", it.authCookieValue) }

        // The returned id identifies this queued download to DownloadManager for later queries or
        // cancellation.
        return downloadManager.enqueue(request)
    }

    override fun downdloadSimpleFile(url: String, filename: String): Long {
        return enqueueDownload(url, filename)
    }

    override fun downloadRemoteGamblingFile(filename: String): Long {
        // The backend's host comes from AppConfig, like every other backend call.
        val url = "${AppConfig.frontUrl}restapi/v1/user/contracts/remote_gambling/download"
        return enqueueDownload(url, filename)
    }
}
