/*
 * Bridges the WebView support-library boundary callback to a WebViewVisualState completion
 * callback, passing each completion's request id through unchanged.
 */
package unnamed;

import org.chromium.support_lib_boundary.VisualStateCallbackBoundaryInterface;

public class VisualStateCallbackAdapter implements VisualStateCallbackBoundaryInterface {

    public final WebViewVisualState.CompletionCallback callback;

    public VisualStateCallbackAdapter (WebViewVisualState.CompletionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(long requestId) {
        callback.onComplete(requestId);
    }
}
