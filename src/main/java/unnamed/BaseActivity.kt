/*
 * Base activity that builds on BaseBindingActivity to supply translated strings from the injected
 * AppStrings2, with local fallbacks. It opens the no-internet screen when the injected config
 * allows it. Unless remote values are enabled, it wraps the base context in the device language
 * locale before any resources are read.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.pelvevan.app.screens.nointernet.NoInternetActivity
import kotlinx.coroutines.flow.StateFlow
import org.koin.android.ext.android.inject

abstract class BaseActivity<ViewModel : BaseViewModel, B : ViewBinding>(
    bindingInflater: (
        LayoutInflater,
    ) -> B,
) : BaseBindingActivity<ViewModel, B>(bindingInflater) {
    /**
     * Injected no internet config.
     */
    private val noInternetConfig: UiConfig by inject<UiConfig>()

    /**
     * Injected application string provider.
     */
    private val appStrings by inject<AppStrings2>()

    /**
     * Every subclass gets the same top-bar background colour for the system bar.
     */
    override fun getSystemBarColorResId(): Int = R.color.bg_topbar

    /**
     * Observe the translations.
     *
     * @return A stateflow with the translation map.
     */
    override fun observeTranslations(): StateFlow<Map<String, String>> = appStrings.translationRepository.observeTranslations()

    /**
     * Get a translated string. If the translation is empty, default to the provided name.
     *
     * @param name The string name to query.
     * @return The translation, or the name parameter if the translation is empty.
     */
    override fun getAppString(
        name: String,
        vararg params: Any,
    ): String = AppStrings2.formatRemote(appStrings.getAppString(name).ifEmpty { name }, params)

    /**
     * Resolves the bundled resource text first and passes it to appStrings as the fallback,
     * together with the original params, so a missing translation still yields localized resource
     * text.
     */
    override fun getAppString(
        resId: Int,
        vararg params: Any,
    ): String {
        // Retrieve the default string from resources
        val valueFromResources =
            params.let { args ->
                if (args.isEmpty()) {
                    // Without params the resource text is returned unformatted, so a literal
                    // percent sign in a plain string is never passed through String.format.
                    getString(resId)
                } else {
                    getString(resId, *args)
                }
            }

        return appStrings.getAppString(resId, valueFromResources, *params)
    }

    /**
     * Start the no internet activity fullscreen.
     */
    fun startNoInternetFullscreen(traffic: Boolean) {
        // Both conditions must hold: when traffic is true or the config disables the screen,
        // nothing is started. The call goes to the inherited two-argument overload with false.
        if (!traffic && noInternetConfig.useNoInternetScreen) {
            val intent = Intent(this, NoInternetActivity::class.java)
            startNoInternetFullscreen(intent, false)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Locale wrapping has to happen here, before the activity reads any resources. With remote
        // values enabled, the context is attached unchanged.
        if (AppConfig.useRemoteValues) {
            super.attachBaseContext(newBase)
        } else {
            val langLocale = LocaleUtils.getLanguage(newBase)
            val wrappedContext = LocaleWrapper.wrap(newBase, langLocale)
            super.attachBaseContext(wrappedContext)
        }
    }
}
