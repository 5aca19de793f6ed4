/*
 * Passes a click on to click only when more than clickDelay milliseconds have passed since the
 * last click that was passed on.
 */
package unnamed

import android.view.View

abstract class DebouncedClickListener(private val clickDelay: Long) : View.OnClickListener {
    private var lastClickTime = 0L

    abstract fun click(view: View)

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // With a clickDelay of 500, clicks at 1000 and 1400 pass only the first; since
        // lastClickTime starts at 0, the first click always passes.
        if (currentTime - lastClickTime > clickDelay) {
            lastClickTime = currentTime
            click(requireNotNull(v))
        }
    }
}
