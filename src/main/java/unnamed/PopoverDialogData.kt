/*
 * Holds the settings for a popover dialog: optional texts, icon, button labels and listeners, with
 * centred text and a default background.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import androidx.core.content.ContextCompat

/**
 * The default background is loaded from the given context, so each copy built without a background
 * resolves it again.
 */
data class PopoverDialogData(
    val context: Context,
    val title: String? = null,
    val message: String? = null,
    val textGravity: Int = Gravity.CENTER,
    val icon: Drawable? = null,
    val background: Drawable? = ContextCompat.getDrawable(context, R.drawable.popup_window_background),
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null,
    val positiveButtonClickListener: (() -> Unit)? = null,
    val negativeButtonClickListener: (() -> Unit)? = null,
    val onDismissListener: (() -> Unit)? = null,
    val boldTitle: Boolean = false
)
