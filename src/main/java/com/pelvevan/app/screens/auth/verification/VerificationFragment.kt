/*
 * The identity verification form (VerificationScreen over VerificationViewModel), in the main menu
 * sheet or the auth sheet; its argument isCancelable tells whether the player may leave it without
 * verifying. A side's upload opens the document chooser (DocumentOrCameraContract: a PDF or image
 * file, or a photo written to the app's cache through its file provider); a chooser that returns
 * nothing after the camera was picked has the camera permission checked. Errors show in the common
 * error dialog.
 */
package com.pelvevan.app.screens.auth.verification

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.AppTheme
import unnamed.BaseBindingActivity
import unnamed.DocumentOrCameraContract
import unnamed.observe

class VerificationFragment : Fragment() {

    val viewModel: VerificationViewModel by viewModel { parametersOf(arguments?.getBoolean(ARG_IS_CANCELABLE) ?: true) }

    val pickerState = DocumentOrCameraContract(trackCameraSelection = true)

    private val picker = registerForActivityResult(pickerState) { uri ->
        // Nothing picked: after the camera the permission is checked, otherwise the chooser was dismissed.
        when {
            uri != null -> viewModel.onSelectedFile(uri)
            pickerState.wasCameraSelected -> viewModel.checkPermissions()
            else -> viewModel.onFilePickerDismissed()
        }
    }

    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { AppTheme { VerificationScreen(viewModel) } } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.observe(viewModel.showErrorDialog) { (activity as? BaseBindingActivity<*, *>)?.showCommonErrorDialog(it) }
        viewLifecycleOwner.observe(viewModel.navigation()) { event ->
            when (event) {
                VerificationViewModel.Navigation.PickDocument -> {
                    val photo = File(requireContext().cacheDir, "verification_document.jpg")
                    picker.launch(FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.fileprovider", photo))
                }
                VerificationViewModel.Navigation.RequestCameraPermission -> cameraPermission.launch(Manifest.permission.CAMERA)
            }
        }
    }

    companion object {
        const val ARG_IS_CANCELABLE = "isCancelable"
    }
}
