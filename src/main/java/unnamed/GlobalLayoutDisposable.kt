/*
 * Pairs a possibly null view with a layout listener. Disposing detaches the listener through the
 * view's tree observer and does nothing when the view is null.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver

// Removes the global layout listener when the effect leaves the composition.
class GlobalLayoutDisposable(
    private val view: View?,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
) : zk4 {

    override fun dispose() {
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
    }
}
