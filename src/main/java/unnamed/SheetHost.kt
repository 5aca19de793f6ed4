/*
 * What a screen hosted in a sheet can ask of it: go back, close, switch back handling off, set
 * the title and show or hide the close button. BackHandlingFragment is a hosted screen that gets
 * the first say on a back press; back returns true when it consumed it.
 */
package unnamed

interface SheetHost {
    var backEnabled: Boolean

    fun onBack()

    fun onClose()

    fun onSupportBackPressed()

    fun setTitle(title: String)

    fun setCloseButtonVisibility(isVisible: Boolean)
}

interface BackHandlingFragment {
    fun back(): Boolean
}
