/*
 * The sheet the lobby opens, under the tag "TermsBottomSheet", when a legal document changed: it
 * shows the update notice (none when the lobby passes null) with an accept and a decline button,
 * and runs the action the lobby set for the button pressed, then closes. The sheet cannot be
 * dismissed without an answer.
 */
package com.pelvevan.app.screens.lobby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import unnamed.getAppString

class TermsBottomSheet : DialogFragment() {

    private var positiveAction: () -> Unit = {}
    private var negativeAction: () -> Unit = {}

    fun setActionExecutor(positiveAction: () -> Unit, negativeAction: () -> Unit) {
        this.positiveAction = positiveAction
        this.negativeAction = negativeAction
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            val updateMessage = arguments?.getString(ARG_UPDATE_MESSAGE)
            setContent {
                Column {
                    if (updateMessage != null) Text(updateMessage)
                    Button(onClick = { dismiss(); positiveAction() }) { Text(getAppString("accept")) }
                    Button(onClick = { dismiss(); negativeAction() }) { Text(getAppString("decline")) }
                }
            }
        }

    companion object {
        const val TAG = "TermsBottomSheet"
        private const val ARG_UPDATE_MESSAGE = "update_message"

        fun show(fragmentManager: FragmentManager, updateMessage: String?): TermsBottomSheet =
            TermsBottomSheet().apply {
                arguments = bundleOf(ARG_UPDATE_MESSAGE to updateMessage)
                show(fragmentManager, TAG)
            }
    }
}
