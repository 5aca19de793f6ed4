/*
 * Text lookup for screens and plain code. A text is asked for by key or by string resource id;
 * the remote translation (through the AppStrings2 that Koin holds, see TextResolver) wins, and
 * the bundled Android string resource of the same name is the fallback. By key, a text with
 * neither is the key itself, from the Context and the composable overloads alike;
 * getAppStringWithFallback gives its own fallback instead. The composable overloads read the
 * translations as state, so a screen recomposes when they arrive. ObserveAsEvent collects a screen's
 * one-off events while it is at least started.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.context.GlobalContext

object AppStrings {
    private val noTranslations: StateFlow<Map<String, String>> = MutableStateFlow(emptyMap())

    /** The Koin-held string source, or null while Koin is not started (previews, plain tests). */
    private fun appStrings(): AppStrings2? = GlobalContext.getOrNull()?.getOrNull<AppStrings2>()

    private fun resourceText(context: Context, name: String, params: Array<out Any>): String {
        val resId = context.resources.getIdentifier(name, "string", context.packageName)
        if (resId == 0) return ""
        return if (params.isEmpty()) context.getString(resId) else context.getString(resId, *params)
    }

    @JvmStatic
    fun getAppString(context: Context, name: String, vararg params: Any): String = resolve(context, name, params).ifEmpty { name }

    private fun resolve(context: Context, name: String, params: Array<out Any>): String {
        val remote = appStrings()?.getAppString(name).orEmpty()
        if (remote.isNotEmpty()) return AppStrings2.formatRemote(remote, params)
        return resourceText(context, name, params)
    }

    @JvmStatic
    fun getAppString(context: Context, resId: Int, vararg params: Any): String {
        val valueFromResources = if (params.isEmpty()) context.getString(resId) else context.getString(resId, *params)
        return appStrings()?.getAppString(resId, valueFromResources, *params) ?: valueFromResources
    }

    /** The current translations as state, so the composable lookups recompose when they change. */
    @Composable
    private fun observeTranslations(): Map<String, String> {
        val flow = remember { appStrings()?.translationRepository?.observeTranslations() ?: noTranslations }
        return flow.collectAsState().value
    }

    @Composable
    @JvmStatic
    fun getAppString(name: String, vararg params: Any): String {
        observeTranslations()
        return getAppString(LocalContext.current, name, *params)
    }

    @Composable
    @JvmStatic
    fun getAppString(resId: Int, vararg params: Any): String {
        observeTranslations()
        return getAppString(LocalContext.current, resId, *params)
    }

    /** The text for key, or fallback when neither a translation nor a resource has it. */
    @Composable
    @JvmStatic
    fun getAppStringWithFallback(key: String, fallback: String): String {
        observeTranslations()
        return resolve(LocalContext.current, key, emptyArray()).ifEmpty { fallback }
    }

    /**
     * Collects flow while the screen's lifecycle is at least STARTED and hands each value to
     * onEvent; collection restarts when the flow or the lifecycle owner changes.
     */
    @Composable
    @JvmStatic
    fun <T> ObserveAsEvent(flow: Flow<T>, onEvent: suspend (T) -> Unit) {
        val lifecycleOwner = LocalLifecycleOwner.current
        LaunchedEffect(flow, lifecycleOwner.lifecycle) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { onEvent(it) }
            }
        }
    }
}
