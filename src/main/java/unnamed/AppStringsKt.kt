/*
 * Top-level forms of the AppStrings lookups that screens import directly (getAppString,
 * getAppStringWithFallback, ObserveAsEvent, Context.getAppString), plus getUpdateAppString for
 * the app update prompt. The prompt can show before the translations of the session are loaded,
 * so its texts resolve through the same chain and show their key when nothing has it yet.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

@Composable
fun getAppString(name: String, vararg params: Any): String = AppStrings.getAppString(name, *params)

@Composable
fun getAppString(resId: Int, vararg params: Any): String = AppStrings.getAppString(resId, *params)

@Composable
fun getAppStringWithFallback(key: String, fallback: String): String = AppStrings.getAppStringWithFallback(key, fallback)

@Composable
fun getUpdateAppString(key: String): String = AppStrings.getAppString(key)

@Composable
fun <T> ObserveAsEvent(flow: Flow<T>, onEvent: suspend (T) -> Unit) = AppStrings.ObserveAsEvent(flow, onEvent)

fun Context.getAppString(resId: Int, vararg params: Any): String = AppStrings.getAppString(this, resId, *params)
