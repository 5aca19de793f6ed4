/*
 * A base dialog fragment that inflates a ViewBinding through a supplied lambda and shows itself
 * full-screen with a bottom-sheet theme. It can also host a nested navigation graph. In
 * onViewCreated it sizes the window, hooks the back press and inflates the optional graph. Then it
 * calls initView and initObservers, applies system-bar padding and starts collectViewState in the
 * view's lifecycle scope. Subclasses supply the view model and can override the nav host id,
 * graph, start destination and destination mapping. The binding is valid only between onCreateView
 * and onDestroyView.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseBindingDialogFragment<VM : BaseViewModel, B : ViewBinding>(
    private val bindingInflater: ComposableLambdaFunction<LayoutInflater, ViewGroup?, Boolean, B>,
) : DialogFragment(), NavigatorProvider {
    /**
     * Dialogs start non-cancelable. onSupportBackPressed therefore does nothing unless a subclass
     * sets isCancelable to true or overrides it.
     */
    init {
        isCancelable = false
    }

    override val navigator: Navigator = object : Navigator {
        override fun back() {
            getNavHostFragment()?.navController?.popBackStack()
        }

        // With no nav host, or with the nested back stack empty, the whole dialog is dismissed;
        // otherwise only one nested screen is popped.
        override fun backOrClose() {
            getNavHostFragment()?.let {
                if (it.childFragmentManager.backStackEntryCount == 0) {
                    dismissAllowingStateLoss()
                } else {
                    it.navController.popBackStack()
                }
            } ?: dismissAllowingStateLoss()
        }

        override fun close() {
            dismissAllowingStateLoss()
        }

        override fun navigate(destination: AddBankArgumentsProvider, animation: TransitionType) {
            navigateInHost(destination, animation)
        }
    }

    private var _binding: B? = null
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView.
     */
    val binding: B get() = checkNotNull(_binding)

    abstract val viewModel: VM

    @get:IdRes
    open val navHostId: Int? = null

    @get:NavigationRes
    open val graphId: Int? = null

    open fun startDestinationId(): Int? = null

    open fun startDestinationArgs(): Bundle? = null

    /**
     * The default only logs a warning, so navigate requests do nothing unless a subclass maps the
     * destination.
     */
    open fun navigateInHost(destination: AddBankArgumentsProvider, animation: TransitionType?) {
        Timber.w("No mapping for destination %s in %s", destination, javaClass.name)
    }

    fun getAppString(resId: Int, vararg params: Any): String {
        return AppStrings.getAppString(requireContext(), resId, *params)
    }

    fun getAppString(name: String, vararg params: Any): String {
        return AppStrings.getAppString(requireContext(), name, *params)
    }

    open fun initView() {}

    open suspend fun collectViewState() {}

    open fun initObservers() {
        observe(viewModel.showErrorDialog) { throwable: Throwable ->
            showCommonErrorDialog(throwable)
        }
        observe(viewModel.globalProgressVisibility()) { show: Boolean ->
        }
    }

    /**
     * Returns null when navHostId is unset. If the id is set but the found fragment is missing or
     * of another type, the cast throws.
     */
    fun getNavHostFragment(): NavHostFragment? {
        return navHostId?.let {
            childFragmentManager.findFragmentById(it) as NavHostFragment
        }
    }

    /**
     * Unlike the navigator's backOrClose, this does nothing at all when there is no nav host.
     */
    fun backOrClose() {
        getNavHostFragment()?.let {
            if (it.childFragmentManager.backStackEntryCount == 0) {
                dismissAllowingStateLoss()
            } else {
                it.navController.popBackStack()
            }
        }
    }

    override fun getTheme(): Int {
        return StyleAttrs.App_FakeBottomSheet
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Key events for the dialog are routed to DialogKeyListener, which receives this
            // fragment.
            setOnKeyListener(DialogKeyListener(this@BaseBindingDialogFragment))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    open fun onSupportBackPressed() {
        if (isCancelable) {
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forces the dialog window to fill the screen in both directions, overriding the default
        // wrap sizing.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and not stacked on recreation.
        requireComponentDialog().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onSupportBackPressed()
        }
        // The graph is set only when both a nav host and graphId exist. The start destination is
        // replaced before setGraph so the first screen shown is the override, and
        // startDestinationArgs is passed to it.
        getNavHostFragment()?.let { navHostFragment ->
            navHostFragment.navController.let { navController ->
                graphId?.apply {
                    val graph = navController.navInflater.inflate(this)
                    startDestinationId()?.apply { graph.setStartDestination(this) }
                    navController.setGraph(graph, startDestinationArgs())
                }
            }
        }
        // This runs after the graph is set, so initView and initObservers can already use the
        // nested NavController.
        initView()
        initObservers()
        // Pads the root by the system-bar insets and returns the insets unconsumed so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            setWindowInsets(binding.root, systemBars.top, systemBars.bottom)
            insets
        }
        // collectViewState runs in the view's lifecycle scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            collectViewState()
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

    fun setupCommonBinding(
        @DrawableRes iconRes: Int,
        @ColorRes iconColorRes: Int?,
        @StringRes headerTextRes: Int,
        @StringRes descriptionTextRes: Int,
        @StringRes actionButtonTextRes: Int? = null,
        actionButtonListener: (() -> Unit)? = null,
        @StringRes extraButtonTextRes: Int? = null,
        extraButtonListener: (() -> Unit)? = null,
    ) {
        // This has an effect only when the subclass binding is a CommonErrorBinding. Each button
        // is hidden when its text resource is null and wired only when that resource is given.
        if (binding is CommonErrorBinding) {
            val commonErrorBinding = binding as CommonErrorBinding
            with(commonErrorBinding) {
                iconImageView.setImageResource(iconRes)
                headerTextView.setLabel(headerTextRes)
                descriptionTextView.setLabel(descriptionTextRes)
                actionButton.showIf(actionButtonTextRes != null)
                if (actionButtonTextRes != null) {
                    actionButton.setLabel(actionButtonTextRes)
                    actionButton.supportClickListener {
                        actionButtonListener?.invoke()
                    }
                }
                extraButton.showIf(extraButtonTextRes != null)
                if (extraButtonTextRes != null) {
                    extraButton.setLabel(extraButtonTextRes)
                    extraButton.supportClickListener {
                        extraButtonListener?.invoke()
                    }
                }
                bottomSheetCommon.show()
            }
        }
    }

    /**
     * This does nothing when the host activity is not a BaseBindingActivity.
     */
    fun showCommonErrorDialog(throwable: Throwable) {
        (activity as? BaseBindingActivity<*, *>)?.showCommonErrorDialog(throwable)
    }

    open fun setWindowInsets(view: View, topPadding: Int, bottomPadding: Int) {
        view.updatePadding(top = topPadding, bottom = bottomPadding)
    }

    /**
     * Because the strip is found by its tag, repeated calls update one view instead of adding
     * more. Nothing happens if the decor view is not a FrameLayout.
     */
    companion object {
        /**
         * Adds a full-width view tagged with [tag] to the window's decor view, or updates the existing one.
         */
        fun addBackgroundStrip(
            window: Window,
            tag: String,
            backgroundColor: Int,
            height: Int,
            gravity: Int,
        ) {
            (window.decorView as? FrameLayout)?.let { decorView ->
                var backgroundView = decorView.findViewWithTag<View>(tag)
                if (backgroundView == null) {
                    backgroundView = View(decorView.context)
                    backgroundView.tag = tag
                    decorView.addView(backgroundView)
                }
                // Color and layout params are reapplied on every call, so a reused strip picks up
                // new height and gravity values.
                backgroundView.setBackgroundColor(backgroundColor)
                backgroundView.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height,
                    gravity
                )
            }
        }
    }
}
