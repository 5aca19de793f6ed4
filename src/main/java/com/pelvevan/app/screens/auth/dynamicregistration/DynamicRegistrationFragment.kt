/*
 * Hosts the dynamic registration: its Compose content (InitViewLambda) draws the steps of
 * DynamicRegistrationViewModel, which Koin creates with the fragment's openFromDeeplink argument.
 * The view model's navigation moves to another step, closes the sheet that hosts the screen, opens
 * the login sheet or a link; its errors go to the common error dialog and its keyboard event hides
 * the keyboard.
 */
package com.pelvevan.app.screens.auth.dynamicregistration

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import com.pelvevan.app.databinding.FragmentDynamicRegistrationBinding
import com.pelvevan.app.screens.auth.dynamicregistration.DynamicRegistrationViewModel.DynamicRegistrationNavigation
import com.pelvevan.app.screens.lobby.AuthBottomSheet
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.BaseFragment
import unnamed.InitViewLambda
import unnamed.RegistrationArgs
import unnamed.hideKeyboard
import unnamed.observe

class DynamicRegistrationFragment :
    BaseFragment<DynamicRegistrationViewModel, FragmentDynamicRegistrationBinding>(FragmentDynamicRegistrationBinding::inflate) {

    val argsDelegate = lazy { RegistrationArgs.fromBundle(arguments) }

    override val viewModel by viewModel<DynamicRegistrationViewModel>(
        parameters = { parametersOf(argsDelegate.value.openFromDeeplink) }
    )

    override fun initView() {
        super.initView()
        val content = InitViewLambda(this)
        binding.dynamicRegistrationComposeView.setContent { content() }
    }

    override fun initObservers() {
        super.initObservers()
        observe(viewLifecycleOwner, viewModel.navigation(), ::handleNavigation)
        observe(viewLifecycleOwner, viewModel.onError(), viewModel::showUpdatedError)
        observe(viewLifecycleOwner, viewModel.hideKeyboardEvent()) { activity?.let(::hideKeyboard) }
    }

    private fun handleNavigation(navigation: DynamicRegistrationNavigation) {
        when (navigation) {
            is DynamicRegistrationNavigation.Back -> viewModel.stepBack(navigation.backStepData)

            DynamicRegistrationNavigation.Close,
            DynamicRegistrationNavigation.RegistrationCompleted -> closeSheet()

            // The login form is the login side of the same sheet.
            DynamicRegistrationNavigation.Login -> {
                val fragmentManager = sheet()?.parentFragmentManager
                closeSheet()
                fragmentManager?.let { AuthBottomSheet.show(it) }
            }

            is DynamicRegistrationNavigation.Webview ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(navigation.url)))
        }
    }

    private fun sheet(): DialogFragment? =
        generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<DialogFragment>().firstOrNull()

    private fun closeSheet() {
        sheet()?.dismiss()
    }

    companion object {
        fun newInstance(args: RegistrationArgs = RegistrationArgs()): DynamicRegistrationFragment =
            DynamicRegistrationFragment().apply { arguments = args.toBundle() }
    }
}
