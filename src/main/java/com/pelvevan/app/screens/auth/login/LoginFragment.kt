/*
 * Hosts the Compose login screen and turns the view model's streams into navigation, popovers and
 * rewritten errors. initView sets the Compose content. That content fetches a stored password once
 * and submits it, sends user actions to the view model, and passes its effects to
 * handleWebOAuthEffect. initObservers subscribes to four view model streams. Errors go through
 * rewriteError and are handed back through showUpdatedError, except wrong credentials, which open
 * a popover here. The view model is resolved from the Koin scope on the first read of viewModel.
 */
package com.pelvevan.app.screens.auth.login

import android.content.Context
import android.net.Uri
import android.view.autofill.AutofillManager
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentLoginBinding
import com.pelvevan.app.screens.auth.login.LoginViewModel.Navigation
import com.pelvevan.domain.models.AppError
import unnamed.AppTheme
import unnamed.BaseBindingActivity
import unnamed.BaseFragment
import unnamed.NavOptionsHelper
import unnamed.closeNavHost
import unnamed.getKoinScope
import unnamed.navigateBackOrClose
import unnamed.observe
import unnamed.openWebBrowser
import unnamed.popover
import unnamed.resolveViewModel
import unnamed.ReownLoginScreen
import unnamed.UiConfig

class LoginFragment :
    BaseFragment<LoginViewModel, FragmentLoginBinding>(FragmentLoginBinding::inflate) {

    private val koinLazy = lazy {
        getKoinScope().get<UiConfig>()
    }

    // The fragment itself is the view model store owner.
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        // Runs without synchronization on the first read of viewModel, and every later read
        // returns that same instance. It is keyed to this fragment's viewModelStore and the Koin
        // scope, with no qualifier or parameters.
        resolveViewModel(
            LoginViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null,
        )
    }

    override val viewModel get() = viewModelLazy.value

    override fun onPause() {
        viewModel.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initObservers() {
        super.initObservers()
        observe(this, viewModel.navigation(), ::handleNavigation)
        // Errors are not shown here directly. rewriteError swaps in app strings for titles and
        // returns the result to the view model for display.
        observe(this, viewModel.onError(), ::rewriteError)
        observe(this, viewModel.loggedInSuccessfully(), ::loggedInSuccessfully)
        observe(this, viewModel.showExclusionExplanation(), ::onShowExclusionExplanation)
    }

    override fun initView() {
        super.initView()
        binding.loginComposeView.setContent {
            val context = LocalContext.current
            val loggedIn = remember { mutableStateOf(false) }

            // Prefill the form from a stored password, if there is one.
            LaunchedEffect(Unit) {
                // Keyed on Unit, this runs once when the content enters composition. Recomposition
                // does not restart it, and leaving composition cancels it.
                retrievePasswordAndLogin(context)
            }

            // Effects from the view model go through handleWebOAuthEffect, which either opens the
            // OAuth page or flips loggedIn.
            LaunchedEffect(Unit) {
                viewModel.effects().collect { effect -> handleWebOAuthEffect(context, loggedIn, effect) }
            }
            AppTheme {
                val state by viewModel.state().collectAsStateWithLifecycle()
                val keyboardVisible by viewModel.keyboardListener.observeAsState(false)
                LoginScreen(
                    state.login, state.password, state.loading, keyboardVisible, koinLazy.value.showReownLogin,
                    state.loginValidationResult, state.passwordValidationResult, "login_password_required",
                    onAction = viewModel::onAction,
                )
                // The wallet sign-in (AppKit's modal) over the form while loggedIn is set.
                if (loggedIn.value) {
                    ReownLoginScreen(onBackAction = { loggedIn.value = false })
                }
            }
        }
    }

    /**
     * Opens the OAuth URL in a Custom Tab. With an empty candidate list, getPackageName considers
     * only the default browser and returns null if it lacks Custom Tabs support. Only a found
     * package pins the intent; otherwise launchUrl leaves the choice to the system.
     * setSendToExternalDefaultHandlerEnabled lets an app registered for the URL handle it instead
     * of the tab.
     */
    fun launchWebOAuth(context: Context, authUrl: String) {
        val packageName = CustomTabsClient.getPackageName(context, emptyList())
        val customTabsIntent = CustomTabsIntent.Builder()
            .setShowTitle(true)
            .setSendToExternalDefaultHandlerEnabled(true)
            .build()
        if (packageName != null) {
            customTabsIntent.intent.setPackage(packageName)
        }
        customTabsIntent.launchUrl(context, Uri.parse(authUrl))
    }

    private fun handleNavigation(navigation: Navigation) {
        when (navigation) {
            Navigation.Close -> closeNavHost()

            is Navigation.Register ->
                findNavController().navigate(
                    LoginFragmentDirections.toRegister(),
                    NavOptionsHelper.getNavOptions(popUpTo = R.id.nav_bottom_sheet_login)
                )

            is Navigation.ForgotPassword -> {
                // Stop the running autofill session before leaving the form.
                val autoFillManager = requireContext().getSystemService(AutofillManager::class.java)
                if (autoFillManager != null) {
                    autoFillManager.cancel()
                }

                val action =
                    LoginFragmentDirections.actionLoginFragmentToForgotPasswordFragment(navigation.email)
                // Unlike Register and Terms, no popUpTo is passed, and the email from the
                // navigation event is carried to the next screen.
                findNavController().navigate(action, NavOptionsHelper.getNavOptions())
            }

            is Navigation.Terms ->
                findNavController().navigate(
                    LoginFragmentDirections.toTerms(navigation.mode, true),
                    NavOptionsHelper.getNavOptions(popUpTo = R.id.nav_bottom_sheet_login)
                )

            is Navigation.OpenUrl -> {
                // context is null once the fragment is detached, and then no browser is opened.
                context?.openWebBrowser(navigation.data.url)
            }

            is Navigation.SelfExclusion -> {
                // With allowOnlyLogout there is a single logout button that only dismisses, and
                // onLogoutExcluded is attached to onDismiss. Otherwise confirm calls
                // onActivateAccount, cancel calls onDeactivateAccount, and a plain dismiss does
                // nothing.
                if (navigation.allowOnlyLogout) {
                    (activity as BaseBindingActivity<*, *>).popover(
                        requireContext(),
                        view,
                        getAppString("self_excluded_modal_title_available_3"),
                        getAppString("self_excluded_modal_desc_available_3"),
                        cancelBtn = getAppString("logout"),
                        onCancel = { it.dismiss() },
                        onDismiss = { viewModel.onLogoutExcluded() },
                        hideCloseBtn = true,
                    )
                } else {
                    (activity as BaseBindingActivity<*, *>).popover(
                        requireContext(),
                        view,
                        getAppString("self_exclusion_ended_modal_title"),
                        getAppString("self_exclusion_ended_modal_body"),
                        confirmBtn = getAppString("extend_self_excluding_btn"),
                        cancelBtn = getAppString("cancel"),
                        onConfirm = { viewModel.onActivateAccount() },
                        onCancel = { viewModel.onDeactivateAccount() },
                        onDismiss = { },
                        hideCloseBtn = true,
                    )
                }
            }
        }
    }

    /**
     * Every path ends in either showUpdatedError or a popover. UnfinishedRegistration is matched
     * by equality with that value, not by type.
     */
    private fun rewriteError(e: Throwable) {
        if (e == AppError.UnfinishedRegistration) {
            val updatedError =
                AppError.Titled(
                    getAppString("login_status"),
                    getAppString("unfinished_registration")
                )

            viewModel.showUpdatedError(updatedError)

        } else if (e is AppError.Api) {
            // Message and code are kept and only the title changes. Code 422 gets the login-status
            // title, while any other code, such as 401 or 500, gets the generic error title.
            val updatedError = when (e.code) {
                422 -> {
                    AppError.Api(
                        getAppString("login_status"),
                        e.message,
                        e.code
                    )
                }

                else -> {
                    AppError.Api(
                        getAppString("error"),
                        e.message,
                        e.code
                    )
                }
            }
            viewModel.showUpdatedError(updatedError)
        } else if (e is AppError.WrongCredentials) {
            (activity as BaseBindingActivity<*, *>).popover(
                requireContext(),
                view,
                getAppString("login_status"),
                getAppString("wrong_player_credentials"),
                confirmBtn = getAppString("confirm"),
                onConfirm = { it.dismiss() },
                onDismiss = { },
                hideCloseBtn = true,
            )
        } else if (e is AppError.Titled) {
            // Any other titled error keeps its own title and message.
            viewModel.showUpdatedError(e)
        } else {
            // Any other throwable is passed back unchanged.
            viewModel.showUpdatedError(e)
        }
    }

    private fun loggedInSuccessfully(unit: Unit) {
        navigateBackOrClose()
    }

    /**
     * Informational only: the close button just dismisses, and no view model call follows.
     */
    private fun onShowExclusionExplanation(unit: Unit) {
        (activity as BaseBindingActivity<*, *>).popover(
            requireContext(),
            view,
            getAppString("self_exclusion_cancel_requested_title"),
            getAppString("self_exclusion_cancel_requested_body"),
            cancelBtn = getAppString("close_self_excluded_btn"),
            onCancel = { it.dismiss() },
            onDismiss = { },
            hideCloseBtn = true,
        )
    }
}
