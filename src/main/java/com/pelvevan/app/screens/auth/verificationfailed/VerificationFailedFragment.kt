/*
 * Tells the player that the account's verification failed and offers to send the documents again
 * (the verification form, in the auth sheet's graph or through the main menu sheet's navigator)
 * and, unless the screen may simply be closed (isCancelable), to log out, which closes its host.
 * Arguments: showToolbar, isCancelable.
 */
package com.pelvevan.app.screens.auth.verificationfailed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.verification.VerificationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.AppTheme
import unnamed.PrimaryButtonComponent
import unnamed.SecondaryButtonComponent
import unnamed.Verification
import unnamed.closeNavHost
import unnamed.getAppString
import unnamed.observe
import unnamed.requireNavigator

class VerificationFailedFragment : Fragment() {

    val viewModel: VerificationFailedViewModel by viewModel {
        // Koin passes these two values to the view model's constructor after the injected
        // LogoutUseCase, so they must stay in the order showToolbar, isCancelable. With no
        // arguments at all, the screen shows no toolbar and may be closed. With arguments that
        // lack a key, Bundle.getBoolean yields false, so a bundle without "isCancelable" makes the
        // screen not cancelable.
        parametersOf(arguments?.getBoolean("showToolbar") ?: false, arguments?.getBoolean("isCancelable") ?: true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                AppTheme {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.extraLarge),
                        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.large),
                    ) {
                        Text(getAppString("verification_failed"), style = AppTheme.typography.titleSmall, color = AppTheme.colors.fgPrimary)
                        PrimaryButtonComponent(modifier = Modifier.fillMaxWidth(), text = getAppString("start_manual_verification"), onClick = ::openVerification)
                        // The second button depends on isCancelable. A cancelable screen just
                        // closes its host; otherwise logging out is the only way to leave without
                        // verifying.
                        if (viewModel.isCancelable) {
                            SecondaryButtonComponent(modifier = Modifier.fillMaxWidth(), text = getAppString("close"), onClick = ::closeNavHost)
                        } else {
                            // Logout runs in a coroutine, so the tap itself closes nothing. The
                            // host closes only once state becomes LoggedOut, which onViewCreated
                            // watches.
                            SecondaryButtonComponent(modifier = Modifier.fillMaxWidth(), text = getAppString("logout"), onClick = viewModel::logout)
                        }
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only LoggedOut closes the host; the starting Shown state is ignored. The observer is
        // tied to the view's lifecycle.
        viewLifecycleOwner.observe(viewModel.state) { if (it == VerificationFailedViewModel.State.LoggedOut) closeNavHost() }
    }

    private fun openVerification() {
        // In the auth sheet's graph the parent is its NavHostFragment, so the form is reached by
        // destination id, with cancelability under VerificationFragment's own argument key.
        // Elsewhere the app navigator takes a Verification destination carrying the same flag.
        if (parentFragment is NavHostFragment) {
            findNavController().navigate(R.id.verificationFragment, bundleOf(VerificationFragment.ARG_IS_CANCELABLE to viewModel.isCancelable))
        } else {
            requireNavigator().navigate(Verification(viewModel.isCancelable))
        }
    }
}
