/*
 * Layout that inflates its back-button content into itself and sets the label's remote key to
 * "back".
 */
package com.pelvevan.app.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import unnamed.BackButtonBinding

class BackButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        val r = BackButtonBinding.inflate(LayoutInflater.from(context), this, true)
        r.textView.setRemoteKey("back")
    }

}
