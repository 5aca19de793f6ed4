/*
 * Shows the add-bank-account screen as Compose content inside a Fragment and links it to an
 * injected view model built from this fragment's navigation arguments. The system back action is
 * handed to the view model's close. The view model's Close event triggers navigateBackOrClose, so
 * either route ends in the same navigation call.
 */
package com.pelvevan.app.screens.mainmenu.main.addbankaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.AddBankAccountFragmentArgs
import unnamed.BackNavigable
import unnamed.ErrorMessageConverter
import unnamed.TG_Theme
import unnamed.navigateBackOrClose

class AddBankAccountFragment : Fragment(), BackNavigable {
    val errorMessageConverter by inject<ErrorMessageConverter>()
    /**
     * Koin's inject is lazy, so argsViewModel is read, and the fragment's arguments parsed, only
     * on the first access to viewModel.
     */
    val viewModel by inject<AddBankAccountViewModel> {
        parametersOf(argsViewModel.addBankArgs)
    }
    private val argsViewModel by navArgs<AddBankAccountFragmentArgs>()

    companion object {
        fun newInstance(): Fragment {
            return AddBankAccountFragment()
        }
    }

    private fun close() {
        navigateBackOrClose()
    }

    /**
     * Passes false to the view model's close and returns its Boolean result unchanged to the back
     * handler.
     */
    override fun back(): Boolean {
        return viewModel.close(false)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition, and the event collection below, alive until the fragment's
            // view lifecycle is destroyed rather than until window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Leave the screen when the view model asks to close it
                LaunchedEffect(Unit) {
                    viewModel.events.collect { event ->
                        if (event == AddBankAccountEvent.Close) {
                            close()
                        }
                    }
                }
                TG_Theme { AddBankAccountScreen(viewModel) }
            }
        }
    }
}
