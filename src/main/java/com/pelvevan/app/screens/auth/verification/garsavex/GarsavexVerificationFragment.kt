/*
 * The auth sheet's biometric (Garsavex) verification prompt (GarsavexVerificationUI over
 * GarsavexViewModel). The verification SDK is started for the session's address; when it closes
 * having run the check to its end, the view model reads the verdict from the user status. Errors
 * show in the common error dialog.
 */
package com.pelvevan.app.screens.auth.verification.garsavex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppTheme
import unnamed.BaseBindingActivity
import unnamed.GarsavexVerificationUI
import unnamed.LaunchOptions
import unnamed.VerificationResult
import unnamed.closeNavHost
import unnamed.createLaunchIntent
import unnamed.observe

class GarsavexVerificationFragment : Fragment() {

    val viewModel: GarsavexViewModel by viewModel()

    private val sdkLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (VerificationResult.fromResultIntent(result.data)?.status) {
            VerificationResult.Status.DONE -> viewModel.garsavexDone()
            else -> Unit
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                AppTheme { GarsavexVerificationUI(viewModel, Modifier.fillMaxSize().padding(AppTheme.spacing.large)) }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.observe(viewModel.showErrorDialog) { (activity as? BaseBindingActivity<*, *>)?.showCommonErrorDialog(it) }
        viewLifecycleOwner.observe(viewModel.navigation()) { event ->
            when (event) {
                is GarsavexViewModel.Navigation.LaunchSdk -> sdkLauncher.launch(
                    createLaunchIntent(requireContext(), event.url, LaunchOptions.Builder().locale(event.locale).build())
                )
                GarsavexViewModel.Navigation.Close -> closeNavHost()
            }
        }
    }
}
