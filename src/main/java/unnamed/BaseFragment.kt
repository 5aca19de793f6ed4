/*
 * Base of the app's screens that are fragments with a view binding and a BaseViewModel. It
 * inflates the binding through the supplied lambda and, once the view exists, calls initView and
 * initObservers. The base observers pass the view model's errors and global progress on to the
 * hosting BaseBindingActivity. onResume is forwarded to the view model. The binding is valid only
 * between onCreateView and onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<ViewModel : BaseViewModel, B : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : Fragment() {

    abstract val viewModel: ViewModel

    private var _binding: B? = null

    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView.
     */
    val binding: B get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        _binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
    }

    open fun initView() {}

    /**
     * Observed with the view's lifecycle, so a view recreated from the back stack does not add a
     * second observer.
     */
    open fun initObservers() {
        observe(viewLifecycleOwner, viewModel.showErrorDialog, ::showErrorDialog)
        observe(viewLifecycleOwner, viewModel.globalProgressVisibility()) { visible ->
            (activity as? BaseBindingActivity<*, *>)?.setGlobalProgressVisibility(visible)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onDestroyView() {
        // Clearing the reference lets the view hierarchy be released while the fragment instance
        // stays alive.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Does nothing when the host activity is not a BaseBindingActivity.
     */
    fun showErrorDialog(throwable: Throwable) {
        (activity as? BaseBindingActivity<*, *>)?.showCommonErrorDialog(throwable)
    }

    /**
     * The translated string for [name], as the hosting BaseBindingActivity resolves it; the name
     * itself when the fragment is hosted elsewhere.
     */
    fun getAppString(name: String, vararg params: Any): String =
        (activity as? BaseBindingActivity<*, *>)?.getAppString(name, *params) ?: name

    /** The translated string for the string resource [resId]. */
    fun getAppString(resId: Int, vararg params: Any): String = AppStrings.getAppString(requireContext(), resId, *params)
}
