/*
 * Switch whose checked state the user cannot change directly: a click only reports isChecked
 * through onCheckedStateChangeRequest, and the owner sets isChecked itself to apply a change.
 */
package com.pelvevan.app.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.CompoundButton
import unnamed.m6f

class AppSwitch : m6f {

    var onCheckedStateChangeRequest: (Boolean) -> Unit = {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    init {
        // Because toggle() does nothing, the value passed here is the state before the click, not
        // a flipped one.
        setOnClickListener { onCheckedStateChangeRequest(isChecked) }
    }

    /**
     * Move events are swallowed so the thumb can't be dragged to change the state.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean =
        if (event.action == MotionEvent.ACTION_MOVE) true else super.onTouchEvent(event)

    /**
     * Not supported; state changes are requested through onCheckedStateChangeRequest.
     */
    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?): Unit =
        throw Exception("use onCheckedStateChangeRequest")

    /**
     * Toggling on click is disabled.
     */
    override fun toggle() {}

}
