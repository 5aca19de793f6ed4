/*
 * The set-new-password screen, with the reset code (and e-mail) of its arguments
 * (SetNewPasswordFragmentArgs). Errors show in the common error dialog; once the password is
 * saved, the sheet that hosts it closes.
 */
package com.pelvevan.app.screens.auth.resetpassword.setnewpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.AppTheme
import unnamed.BaseBindingActivity
import unnamed.SetNewPasswordFragmentArgs
import unnamed.closeNavHost
import unnamed.observe

class SetNewPasswordFragment : Fragment() {

    val args = lazy { SetNewPasswordFragmentArgs.fromBundle(requireArguments()) }

    val viewModel: SetNewPasswordViewModel by viewModel { parametersOf(args.value.resetPasswordCode, args.value.email) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { AppTheme { SetNewPasswordScreen(viewModel) } } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.observe(viewModel.showErrorDialog) { (activity as? BaseBindingActivity<*, *>)?.showCommonErrorDialog(it) }
        viewLifecycleOwner.observe(viewModel.state) { if (it.done) closeNavHost() }
    }
}
