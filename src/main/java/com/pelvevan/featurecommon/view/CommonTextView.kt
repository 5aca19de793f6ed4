/*
 * An open text view whose text can be a literal, a string resource or a remote key. Resource and
 * key labels are handled by a TextResolver whose callback assigns text. When android:text in XML
 * is a resource reference, it goes through setLabel and is routed via the resolver, while a
 * literal string is set directly. The first setLabel(Int) or setRemoteKey call registers one
 * observeTranslations callback that runs resolve again.
 */
package com.pelvevan.featurecommon.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import unnamed.R
import unnamed.TextResolver
import unnamed.observeTranslations

open class CommonTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // Nullable because setText is called from the superclass constructor before this is assigned
    private val translationHolder: TextResolver? = TextResolver(context) {
        text = it
    }
    /**
     * Set on the first setLabel(Int) or setRemoteKey call so the translation callback is
     * registered only once.
     */
    private var translationObserved = false

    init {
        val typedArray = this.context.obtainStyledAttributes(
            attrs, R.styleable.CommonTextView
        )

        typedArray.apply {
            if (hasValue(R.styleable.CommonTextView_android_text)) {
                val labelRes = getResourceId(
                    R.styleable.CommonTextView_android_text,
                    NO_RESOURCE_ID,
                )

                // getResourceId returns NO_RESOURCE_ID when android:text is a literal rather than
                // a reference. For example, text="Hi" takes the first branch and @string/x takes
                // the second.
                if (labelRes == NO_RESOURCE_ID) {
                    text = getString(R.styleable.CommonTextView_android_text)
                } else {
                    setLabel(labelRes)
                }

            }

            recycle()
        }
    }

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
        translationHolder?.onTextChanged()
        super.setText(text, type)
    }

    companion object {
        /**
         * Android never gives 0 to a valid resource, so it can mark that no id was found.
         */
        const val NO_RESOURCE_ID = 0
    }
}
