/*
 * The environment this build runs against. firebaseDbFlavor is the root node of the Firebase
 * Realtime Database whose <flavor>/android/keys hold the third-party keys; it is the same fixed
 * environment name ("prod") that the Koin start hands to EnvironmentChecks.
 */
package unnamed

object Env {
    val firebaseDbFlavor: String = "prod"
}
