/*
 * Layout that inflates its close-button content into itself at construction, adding no behaviour
 * of its own.
 */
package com.pelvevan.app.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import unnamed.CloseButtonBinding

class CloseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        CloseButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

}
