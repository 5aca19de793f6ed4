/*
 * Visibility helpers for views: show makes a view visible, gone removes it from the layout.
 */
package unnamed

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
