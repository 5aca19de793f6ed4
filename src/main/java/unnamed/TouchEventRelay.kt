/*
 * Forwards every MotionEvent to touchEventHost.onTouchEvent, reading the handler at each
 * invocation.
 */
package unnamed

import android.view.MotionEvent

private class TouchEventRelay(private val touchEventHost: TouchEventHost) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent): Unit = touchEventHost.onTouchEvent.invoke(event)
}
