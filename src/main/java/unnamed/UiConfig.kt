/*
 * The brand's UI and feature settings that screens and use cases read.
 */
package unnamed

class UiConfig(
    // Third-party keys (Sentry, Xtreme push, reality check) are read from Firebase Realtime DB.
    val useFirebaseDB: Boolean = true,
    // Whether a lost connection opens the full-screen no-internet screen (BaseActivity).
    val useNoInternetScreen: Boolean = true,
    // Whether the lobby and the no-internet screen hide the system bars and draw under them.
    val immersiveActivitiesMode: Boolean = false,
    // Whether the biometric check that v2/user/status asks for is ignored.
    val ignoreValidatorStatusFromResponse: Boolean = false,
)
