/*
 * Key listener of BaseBindingDialogFragment's dialog: the back key, on release, goes to the
 * fragment's onSupportBackPressed and is consumed there; other keys pass on.
 */
package unnamed

import android.content.DialogInterface
import android.view.KeyEvent

class DialogKeyListener(private val fragment: BaseBindingDialogFragment<*, *>) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event?.action == KeyEvent.ACTION_UP) {
            fragment.onSupportBackPressed()
        }
        return true
    }
}
