/*
 * Visibility helpers for views: show makes a view visible, gone removes it from the layout, showIf
 * does one or the other. supportClickListener sets a click action, and setLabel puts a string
 * resource's app text (AppStrings) on a plain TextView.
 */
package unnamed

import android.view.View
import android.widget.TextView

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.showIf(condition: Boolean) {
    if (condition) show() else gone()
}

fun View.supportClickListener(action: () -> Unit) {
    setOnClickListener { action() }
}

fun TextView.setLabel(labelRes: Int) {
    text = AppStrings.getAppString(context, labelRes)
}
