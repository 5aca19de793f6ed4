/*
 * The app versions the backend announces: below minimumSupportedVersion the app must update,
 * below currentVersion it may; url is where the update is downloaded.
 */
package unnamed

data class VersionInfo(
    val minimumSupportedVersion: Int,
    val currentVersion: Int,
    val url: String,
)
