/*
 * The quick sign-in buttons of the login screen.
 */
package unnamed

enum class SocialProvider {
    Google,
    X,
    WalletConnect,
}
