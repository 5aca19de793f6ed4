/*
 * The app's version name, current language and display name, as push notifications and other
 * callers read them.
 */
package unnamed

interface AppInfoSource {
    val versionName: String
    val appLanguage: String
    val appName: String
}
