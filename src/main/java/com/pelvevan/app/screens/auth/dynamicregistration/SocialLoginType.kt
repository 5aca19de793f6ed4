/*
 * The social sign-up buttons a registration step can offer, by the name the server gives them.
 */
package com.pelvevan.app.screens.auth.dynamicregistration

enum class SocialLoginType(val value: String) {
    Google("Google"),
    X("X"),
    Facebook("Facebook"),
    WalletConnect("WalletConnect");

    companion object {
        fun fromValue(value: String): SocialLoginType? = entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
