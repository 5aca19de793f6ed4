/*
 * Fragment that shows the timeout message screen in a ComposeView and sends user actions to its
 * view model. Back presses go in as actions, and navigation events coming out of the view model
 * are turned into closing the host, opening a destination, or contacting support through the
 * injected IntercomHelper.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TimeoutMessageFragment : Fragment() {

    companion object {
        fun newInstance(): Fragment = TimeoutMessageFragment()
    }

    private val viewModel: TimeoutMessageViewModel by viewModel()

    private val messenger: IntercomHelper by inject<IntercomHelper>()

    private fun handleNavigation(action: TimeoutMessageViewModel.Navigation) {
        when (action) {
            TimeoutMessageViewModel.Navigation.CloseEvent -> {
                requireNavigator().close()
            }
            is TimeoutMessageViewModel.Navigation.OpenWithdrawalsEvent -> {
                requireNavigator().navigate(LoginDestination, TransitionType.RIGHT)
            }
            TimeoutMessageViewModel.Navigation.ContactSupportEvent -> {
                // Uses activity, which may be null if the fragment is detached when the event
                // arrives.
                messenger.openMessengerOrShowError(activity)
            }
        }.exhaustive
    }

    /**
     * Always reports the back press as handled, so the host never performs its own back handling;
     * the view model decides what follows.
     */
    fun back(): Boolean {
        viewModel.onAction(TimeoutMessageViewModel.Action.BackPressed)
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Sets how the composition is disposed relative to the view or fragment lifecycle.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            TimeoutMessageContent(viewModel = viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribes here rather than in onCreate, so events are handled only once the view
        // exists.
        observe(viewModel.navigation(), ::handleNavigation)
    }
}
