/*
 * A Material button with a fixed corner radius and centered text, whose label can come from a
 * plain string, a string resource or a remote key. Resource and key labels go through a
 * TextResolver whose callback assigns text. The first call to either of those setters registers a
 * single observeTranslations callback that asks the resolver to resolve again. setText is
 * overridden so the resolver is notified before each text change.
 */
package com.pelvevan.featurecommon.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import unnamed.R
import unnamed.TextResolver
import unnamed.observeTranslations

class CommonButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.CommonButton_Default
) : MaterialButton(context, attrs, defStyleAttr) {

    // Nullable because setText is called from the superclass constructor before this is assigned
    private val translationHolder: TextResolver? = TextResolver(context) {
        text = it
    }
    /**
     * Keeps observeTranslations from being registered more than once when both setLabel(Int) and
     * setRemoteKey are used.
     */
    private var translationObserved = false

    init {
        cornerRadius = context.resources.getDimensionPixelSize(
            R.dimen.button_corner_radius
        )
        gravity = Gravity.CENTER

        // Only a cbLabel attribute set in XML is applied. If the attribute is missing or its
        // resource id is 0, the text is left unchanged.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it, R.styleable.CommonButton
            )

            typedArray.apply {
                if (hasValue(R.styleable.CommonButton_cbLabel)) {
                    val labelRes = getResourceId(
                        R.styleable.CommonButton_cbLabel,
                        0,
                    )

                    if (labelRes != 0) {
                        setLabel(labelRes)
                    }
                }

                this.recycle()
            }
        }
    }

    /**
     * A plain string skips the resolver, but the setText override still calls onTextChanged on it.
     */
    fun setLabel(label: String) {
        text = label
    }

    fun setLabel(labelRes: Int) {
        translationHolder?.setResource(labelRes)

        if (!translationObserved) {
            translationObserved = true
            observeTranslations {
                translationHolder?.resolve()
            }
        }
    }

    fun setRemoteKey(remoteKey: String) {
        translationHolder?.setRemoteKey(remoteKey)

        if (!translationObserved) {
            translationObserved = true
            observeTranslations {
                translationHolder?.resolve()
            }
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // This runs for every text change, including those made by setLabel(String) and by the
        // resolver's own callback.
        translationHolder?.onTextChanged()
        super.setText(text, type)
    }
}
