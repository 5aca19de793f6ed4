/*
 * Handles one fragment event and picks its work by the fixed action code. Code 1 shows an error
 * dialog, 2 offers a permission request in a confirm popover, 0 sets the activity's global
 * progress visibility, and any other code launches the permission launcher directly. The payload's
 * type must match the code, since each branch casts it.
 */
package unnamed

class FragmentEventHandler(private val host: BaseFragment<*, *>, private val action: Int) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (action) {
            1 -> {
                host.showErrorDialog(p1 as Throwable)
            }
            2 -> {
                val request = p1 as DialogRequest
                val okButtonText = host.getAppString("confirm")
                val cancelButtonText = host.getAppString("cancel")
                // If the host's activity isn't a BaseBindingActivity, the popover request is
                // dropped silently.
                val activity = host.activity as? BaseBindingActivity<*, *> ?: return
                activity.popover(
                    context = host.requireContext(),
                    view = host.binding.root,
                    description = host.getAppString(request.messageKey),
                    confirmBtn = okButtonText,
                    cancelBtn = cancelButtonText,
                    onConfirm = { host.showCurrentDialogAndRequestPermission(request) },
                    onCancel = {}
                )
            }
            0 -> {
                val visible = p1 as Boolean
                (host.activity as BaseBindingActivity<*, *>).setGlobalProgressVisibility(visible)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                p1 as Array<DialogRequest>
                val permissions = p1.map { it.id }
                host.permissionLauncher.launch(permissions.toTypedArray())
            }
        }
    }
}
