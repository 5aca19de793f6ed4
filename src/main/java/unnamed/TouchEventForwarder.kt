/*
 * Passes each MotionEvent to the host's onTouchEvent, looked up afresh on every call.
 */
package unnamed

import android.view.MotionEvent

private class TouchEventForwarder(
    private val touchEventHost: TouchEventHost
) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent): Unit = touchEventHost.onTouchEvent.invoke(event)
}
