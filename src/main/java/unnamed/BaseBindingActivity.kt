/*
 * Base of the app's screens that are activities with a view binding and a BaseViewModel. It
 * inflates the binding through the supplied lambda, colours the system bar, then calls initView
 * and initObservers. The base observers show the view model's errors in the common error dialog
 * and its global progress as an indicator over the window. onResume and onPause are forwarded to
 * the view model. Subclasses supply the view model, the error converters and the app's strings.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.StateFlow

abstract class BaseBindingActivity<ViewModel : BaseViewModel, B : ViewBinding>(
    private val bindingInflater: (LayoutInflater) -> B,
) : BaseAppActivity() {

    abstract val viewModel: ViewModel

    abstract val errorMessageConverter: ErrorMessageConverter

    abstract val errorTitleConverter: ErrorTitleConverter

    private var _binding: B? = null

    /**
     * Throws IllegalStateException when read before onCreate.
     */
    val binding: B get() = checkNotNull(_binding)

    /**
     * Created on the first request to show it, then only shown and hidden.
     */
    private var progressView: View? = null

    @ColorRes
    abstract fun getSystemBarColorResId(): Int

    abstract fun observeTranslations(): StateFlow<Map<String, String>>

    abstract fun getAppString(name: String, vararg params: Any): String

    abstract fun getAppString(@StringRes resId: Int, vararg params: Any): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = bindingInflater(layoutInflater)
        setContentView(binding.root)
        @Suppress("DEPRECATION")
        window.statusBarColor = ContextCompat.getColor(this, getSystemBarColorResId())
        initView()
        initObservers()
    }

    open fun initView() {}

    open fun initObservers() {
        observe(viewModel.showErrorDialog, ::showCommonErrorDialog)
        observe(viewModel.globalProgressVisibility(), ::setGlobalProgressVisibility)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        viewModel.onPause()
        super.onPause()
    }

    /**
     * Shows the error's title (the converter's unless the page gives its own) and message, as the
     * error converters give them, in a dialog that the close button dismisses.
     */
    fun showCommonErrorDialog(throwable: Throwable, title: String = errorTitleConverter.transform(throwable)) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(errorMessageConverter.convert(throwable, this))
            .setPositiveButton(getAppString("close"), null)
            .show()
    }

    /**
     * Shows or hides an indeterminate progress indicator centred over the whole window. Nothing
     * happens if the decor view is not a FrameLayout.
     */
    fun setGlobalProgressVisibility(visible: Boolean) {
        val decorView = window.decorView as? FrameLayout ?: return
        val view = progressView ?: ProgressBar(this).also { progressBar ->
            progressBar.isIndeterminate = true
            decorView.addView(
                progressBar,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER,
                ),
            )
            progressView = progressBar
        }
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Starts the full-screen no-internet screen over this one; with [finishCurrent] this activity
     * is finished as well.
     */
    fun startNoInternetFullscreen(intent: Intent, finishCurrent: Boolean) {
        startActivity(intent)
        if (finishCurrent) {
            finish()
        }
    }
}
