/*
 * The app-version check's answer as the splash screen reads it: the lowest version code still
 * supported, the newest version code and where the update is.
 */
package unnamed

data class VersionInfo(
    val minimumSupportedVersion: Int,
    val currentVersion: Int,
    val url: String,
)
