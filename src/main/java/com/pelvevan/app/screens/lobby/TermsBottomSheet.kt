/*
 * The sheet the lobby opens, under the tag "TermsBottomSheet", when a legal document changed: it
 * shows the update notice (none when the lobby passes null), a link to the terms and an accept and
 * a decline button over TermsAndPolicyViewModel for the document's type. Accepting records the
 * agreement (update_agreement) and then runs the lobby's positive action; declining runs its
 * negative action (the lobby logs out). The sheet cannot be dismissed without an answer.
 */
package com.pelvevan.app.screens.lobby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.Agreement
import unnamed.BaseBindingActivity
import unnamed.TermsAndPolicyViewModel
import unnamed.getAppString
import unnamed.noRippleClickable
import unnamed.observe
import unnamed.openWebBrowser

/**
 * The sheet's Compose content and its event handling meet in the view model: the buttons call into
 * it, and its navigation() events come back in onViewCreated, which dismisses the sheet and picks
 * the lobby's action.
 */
class TermsBottomSheet : DialogFragment() {

    /**
     * Both actions do nothing until setActionExecutor replaces them, so a Close or Logout event
     * that arrives before that only dismisses the sheet.
     */
    private var positiveAction: () -> Unit = {}
    private var negativeAction: () -> Unit = {}

    /**
     * Built lazily by Koin on first use, with the document type id that show() put into the
     * arguments; requireArguments() throws if the sheet was created without them.
     */
    private val viewModel: TermsAndPolicyViewModel by viewModel { parametersOf(requireArguments().getLong(ARG_DOCUMENT_TYPE)) }

    /**
     * Called by the lobby on the instance that show() returns; positiveAction runs on
     * UiEvent.Close and negativeAction on UiEvent.Logout.
     */
    fun setActionExecutor(positiveAction: () -> Unit, negativeAction: () -> Unit) {
        this.positiveAction = positiveAction
        this.negativeAction = negativeAction
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and touches outside are ignored, so the sheet only closes through the
        // dismiss() in the navigation observer.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Read once when the view is built; a null message put in by show() comes back as null
            // here, and then no notice text is drawn.
            val updateMessage = arguments?.getString(ARG_UPDATE_MESSAGE)
            setContent {
                // Starts as "" until the LiveData emits, and the click below ignores that empty
                // value, so tapping early opens no browser.
                val termsUrl by viewModel.termsAndConditionUrl().observeAsState("")
                Column {
                    if (updateMessage != null) Text(updateMessage)
                    Text(
                        getAppString("terms_and_conditions"),
                        modifier = androidx.compose.ui.Modifier.noRippleClickable {
                            if (termsUrl.isNotEmpty()) context.openWebBrowser(termsUrl)
                        },
                    )
                    Button(onClick = viewModel::acceptAgreement) { Text(getAppString("accept")) }
                    Button(onClick = viewModel::declineAgreement) { Text(getAppString("decline")) }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Errors are shown only when the host is a BaseBindingActivity; in any other activity the
        // cast gives null and the error is dropped.
        viewLifecycleOwner.observe(viewModel.showErrorDialog) { (activity as? BaseBindingActivity<*, *>)?.showCommonErrorDialog(it) }
        viewLifecycleOwner.observe(viewModel.navigation()) { event ->
            dismiss()
            when (event) {
                TermsAndPolicyViewModel.UiEvent.Close -> positiveAction()
                TermsAndPolicyViewModel.UiEvent.Logout -> negativeAction()
            }
        }
    }

    companion object {
        const val TAG = "TermsBottomSheet"
        private const val ARG_UPDATE_MESSAGE = "update_message"
        private const val ARG_DOCUMENT_TYPE = "document_type"

        fun show(fragmentManager: FragmentManager, updateMessage: String?, type: Agreement.Type): TermsBottomSheet =
            TermsBottomSheet().apply {
                // The type is stored as its Long id, which the viewModel delegate reads back with
                // getLong.
                arguments = bundleOf(ARG_UPDATE_MESSAGE to updateMessage, ARG_DOCUMENT_TYPE to type.id)
                show(fragmentManager, TAG)
            }
    }
}
