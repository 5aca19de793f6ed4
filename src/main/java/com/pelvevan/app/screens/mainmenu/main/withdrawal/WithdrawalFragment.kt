/*
 * Hosts the withdrawal screen: a Compose view renders WithdrawalContent bound to the
 * WithdrawalViewModel, and the fragment turns the view model's navigation and retry streams into
 * popovers, navigator deeplinks, an in-app review prompt and an internal WebView launch. System
 * back presses and BackPressable.back both delegate to viewModel.onBackClick.
 */
package com.pelvevan.app.screens.mainmenu.main.withdrawal

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.pelvevan.app.databinding.FragmentWithdrawalBinding
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BackPressable
import unnamed.BaseBindingActivity
import unnamed.BaseFragment
import unnamed.InAppReviewHelper
import unnamed.InternalWebViewIntents
import unnamed.Drawables
import unnamed.Verification
import unnamed.VerificationToolbarScreen
import unnamed.WebViewOptions
import unnamed.WithdrawalContent
import unnamed.getDrawableCompat
import unnamed.navigateBackOrClose
import unnamed.observe
import unnamed.popover
import unnamed.requireNavigator

class WithdrawalFragment : BaseFragment<WithdrawalViewModel, FragmentWithdrawalBinding>(FragmentWithdrawalBinding::inflate), BackPressable {

    override val viewModel by viewModel<WithdrawalViewModel>()

    /**
     * Resolved from Koin on first access, under a lock.
     */
    private val inAppReviewHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<InAppReviewHelper>() }

    /**
     * Registered at construction, as the Activity Result API requires before the fragment starts;
     * the empty callback ignores the WebView's result.
     */
    private val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun initView() {
        super.initView()

        with(binding) {
            withdrawComposeView.setContent {
                WithdrawalContent(viewModel = viewModel)
            }
        }
    }

    override fun initObservers() {
        super.initObservers()

        observe(viewModel.navigation(), ::handleNavigation)
        observe(viewModel.showRetryDialog(), ::showRetryDialog)
    }

    /**
     * Maps each Navigation event to exactly one UI action: a popover, a navigation, a review
     * launch or a WebView.
     */
    private fun handleNavigation(event: WithdrawalViewModel.Navigation) {
        when (event) {
            WithdrawalViewModel.Navigation.Success -> {
                // Prepares the review flow before the success popover; dismissing that popover
                // reports back via onSuccessPopoverDismissed, so the view model decides what comes
                // next.
                inAppReviewHelper.prepare()

                (activity as BaseBindingActivity<*, *>).popover(
                    context = requireContext(),
                    view = view,
                    title = getAppString("withdrawal_request_success"),
                    description = getAppString("withdrawal_request_success_subtitle"),
                    icon = requireContext().getDrawableCompat(Drawables.ic_success_coloured),
                    confirmBtn = getAppString("close"),
                    onConfirm = {},
                    onDismiss = { viewModel.onSuccessPopoverDismissed() }
                )
            }
            WithdrawalViewModel.Navigation.LaunchInAppReview -> {
                activity?.let { hostActivity ->
                    inAppReviewHelper.launchIfPossible(hostActivity)
                }
            }
            // Unlike Success, this popover has no onDismiss callback and prepares no review.
            WithdrawalViewModel.Navigation.CancelSuccess -> {
                (activity as BaseBindingActivity<*, *>).popover(
                    context = requireContext(),
                    view = view,
                    title = getAppString("withdrawal_request_cancel_success"),
                    description = getAppString("withdrawal_request_cancel_success_subtitle"),
                    icon = requireContext().getDrawableCompat(Drawables.ic_success_coloured),
                    confirmBtn = getAppString("close"),
                    onConfirm = {}
                )
            }
            WithdrawalViewModel.Navigation.Back -> {
                navigateBackOrClose()
            }
            WithdrawalViewModel.Navigation.ShowVerification -> {
                requireNavigator().navigate(Verification(true))
            }
            is WithdrawalViewModel.Navigation.ShowCancelableVerification -> {
                // Cancelability comes from the event; the second argument is always false.
                requireNavigator().navigate(
                    VerificationToolbarScreen(isCancelable = event.isCancelable, showToolbar = false)
                )
            }
            is WithdrawalViewModel.Navigation.OpenUrl -> {
                // Opens the URL in the app's internal WebView with the event's locale, through the
                // launcher, so any result comes back here and is ignored.
                intentLauncher.launch(InternalWebViewIntents.createLaunchIntent(
                    activity = requireActivity(),
                    url = event.url,
                    options = WebViewOptions.Builder().locale(event.locale).build()
                ))
            }
        }
    }

    /**
     * The dialog's retry and back buttons are forwarded to the view model, which decides what
     * happens next.
     */
    private fun showRetryDialog(throwable: Throwable) {
        showRetryErrorDialog(
            throwable = throwable,
            onRetryButtonClick = viewModel::retryDialogRetryButtonClick,
            onBackButtonClick = viewModel::retryDialogBackButtonClick
        )
    }

    override fun back(): Boolean = viewModel.onBackClick()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed; while
        // enabled it always intercepts back and ignores back()'s Boolean.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            back()
        }
    }
}
