/*
 * Shows a popover over a binding activity: the texts, icon and button labels are gathered in a
 * PopoverDialogData and shown as a dialog. A button runs its action with the dialog and closes it;
 * onDismiss runs whenever the dialog goes away, by a button or otherwise.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * [view] is the screen the popover belongs to; the dialog form centres itself on the window, so it
 * is not read. With [hideCloseBtn] the popover can only be left through its buttons, not by back
 * or a touch outside.
 */
fun BaseBindingActivity<*, *>.popover(
    context: Context,
    view: View? = null,
    title: String? = null,
    description: String? = null,
    icon: Drawable? = null,
    confirmBtn: String? = null,
    cancelBtn: String? = null,
    onConfirm: ((DialogInterface) -> Unit)? = null,
    onCancel: ((DialogInterface) -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    hideCloseBtn: Boolean = false,
) {
    lateinit var dialog: AlertDialog
    val data = PopoverDialogData(
        context = context,
        title = title,
        message = description,
        icon = icon,
        positiveButtonText = confirmBtn,
        negativeButtonText = cancelBtn,
        positiveButtonClickListener = { onConfirm?.invoke(dialog) },
        negativeButtonClickListener = { onCancel?.invoke(dialog) },
        onDismissListener = onDismiss,
    )
    dialog = AlertDialog.Builder(context)
        .setTitle(data.title)
        .setMessage(data.message)
        .setIcon(data.icon)
        .setPositiveButton(data.positiveButtonText) { _, _ -> data.positiveButtonClickListener?.invoke() }
        .setNegativeButton(data.negativeButtonText) { _, _ -> data.negativeButtonClickListener?.invoke() }
        .setOnDismissListener { data.onDismissListener?.invoke() }
        .setCancelable(!hideCloseBtn)
        .create()
    dialog.show()
}
