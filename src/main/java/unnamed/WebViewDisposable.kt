/*
 * Disposal result that destroys the WebView when its effect leaves composition.
 */
package unnamed

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult

class WebViewDisposable(
    private val view: WebView
) : DisposableEffectResult {
    override fun dispose() {
        view.destroy()
    }
}
