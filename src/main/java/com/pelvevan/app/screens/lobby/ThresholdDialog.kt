/*
 * The lobby's deposit-threshold dialog: it shows the title, message and the two buttons of the
 * PopoverDialogData it is given; a button runs its listener and closes the dialog.
 */
package com.pelvevan.app.screens.lobby

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import unnamed.PopoverDialogData

class ThresholdDialog : DialogFragment() {

    private var data: PopoverDialogData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated without its data (after the activity was recreated) it has nothing to show.
        if (data == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val popover = data ?: return super.onCreateDialog(savedInstanceState)
        return AlertDialog.Builder(requireContext())
            .setTitle(popover.title)
            .setMessage(popover.message)
            .setPositiveButton(popover.positiveButtonText) { _, _ -> popover.positiveButtonClickListener?.invoke() }
            .setNegativeButton(popover.negativeButtonText) { _, _ -> popover.negativeButtonClickListener?.invoke() }
            .create()
    }

    companion object {
        const val TAG = "ThresholdDialog"

        fun create(fragmentManager: FragmentManager, popoverData: PopoverDialogData): ThresholdDialog =
            ThresholdDialog().apply {
                data = popoverData
                show(fragmentManager, TAG)
            }
    }
}
