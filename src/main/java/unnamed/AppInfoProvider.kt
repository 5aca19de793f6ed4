/*
 * Supplies app metadata from a Context: a fixed version name, the context's language, and a name
 * joined from two string resources by oneSpace.
 */
package unnamed

import android.content.Context

class AppInfoProvider(
    private val context: Context
) : AppInfoSource {

    override val versionName get() = "1.0.1.206"

    override val appLanguage get() = LocaleUtils.getLanguage(context)

    override val appName get() =
        context.getAppString(StringResourceIds.application_name_prefix) oneSpace
            context.getAppString(StringResourceIds.application_name)
}
