/*
 * The forgot-password screen in the auth sheet, opened from login with the e-mail typed there
 * (argument "email"). Errors show in the common error dialog; once the link is sent it goes back
 * to login.
 */
package com.pelvevan.app.screens.auth.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppTheme
import unnamed.BaseBindingActivity
import unnamed.navigateBackOrClose
import unnamed.observe

class ForgotPasswordFragment : Fragment() {

    val viewModel: ForgotPasswordViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (savedInstanceState == null) viewModel.onEmailChanged(arguments?.getString("email").orEmpty())
        return ComposeView(inflater.context).apply { setContent { AppTheme { ForgotPasswordScreen(viewModel) } } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.observe(viewModel.showErrorDialog) { (activity as? BaseBindingActivity<*, *>)?.showCommonErrorDialog(it) }
        viewLifecycleOwner.observe(viewModel.sent) { navigateBackOrClose() }
    }
}
