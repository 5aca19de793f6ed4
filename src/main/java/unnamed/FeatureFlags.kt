/*
 * Build-time switches: how the splash checks the app version (backend update info, Google Play,
 * or not at all) and whether texts come from the backend's translations.
 */
package unnamed

object FeatureFlags {
    val checkAppVersions = true
    val checkAppVersionUsingGoogle = false
    val useRemoteValues = true
}
