/*
 * The injected string source behind AppStrings and BaseActivity: looks a text key up in the
 * translations that the TranslationCache holds (the remote ones from restapi/v1/translations).
 * While the remote-key display mode is on, every lookup returns the key itself instead, so
 * testers see which key each text comes from. A missing translation gives "" by key, and the
 * caller's resource text by resource id; a resource id is turned into its key, the string's
 * resource name, through the StringResourceIds table.
 */
package unnamed

import java.lang.reflect.Modifier
import java.util.IllegalFormatException

class AppStrings2(
    val translationRepository: TranslationCache,
    private val translationModeProvider: RemoteKeyVisibilityControl,
) {
    fun getAppString(name: String): String {
        if (translationModeProvider.shouldShowRemoteKeys()) return name
        return translationRepository.getCachedTranslationsVariable()[name].orEmpty()
    }

    fun getAppString(resId: Int, valueFromResources: String, vararg params: Any): String {
        val name = resourceNames[resId] ?: return valueFromResources
        val remote = getAppString(name)
        if (remote.isEmpty()) return valueFromResources
        return formatRemote(remote, params)
    }

    companion object {
        /** Resource id to key, read once from the public static int fields of StringResourceIds. */
        private val resourceNames: Map<Int, String> by lazy {
            StringResourceIds::class.java.fields
                .filter { Modifier.isStatic(it.modifiers) && it.type == Int::class.javaPrimitiveType }
                .associate { it.getInt(null) to it.name }
        }

        /**
         * Fills the params into a remote text the way getString does for a resource; a remote text
         * that is no valid format for them is shown as it came.
         */
        fun formatRemote(text: String, params: Array<out Any>): String {
            if (params.isEmpty()) return text
            return try {
                String.format(text, *params)
            } catch (e: IllegalFormatException) {
                text
            }
        }
    }
}
