/*
 * Builds navigation directions for the dynamic registration screens: a plain action to login and a
 * parameterized action to an internal web view. The companion factories are the entry points, and
 * the data class keeps its two values and packs them into a Bundle only when its arguments are
 * read.
 */
package com.pelvevan.app.screens.auth.dynamicregistration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvevan.app.screens.common.webview.InternalWebViewData
import java.io.Serializable
import unnamed.NavActionIds

/**
 * Type-safe destinations for the Dynamic Registration feature.
 */
class DynamicRegistrationDestinations {

    companion object {
        /**
         * Navigate to the Login screen
         */
        fun toLogin(): NavDirections = ActionOnlyNavDirections(NavActionIds.to_login)

        fun navigateToInternalWebView(
            internalWebViewData: InternalWebViewData,
            showBackButton: Boolean = false
        ): NavDirections = NavigateToInternalWebView(
            internalWebViewData = internalWebViewData,
            showBackButton = showBackButton
        )
    }

    /**
     * Navigate to the internal WebView.
     * This is a parameterized destination because it requires [InternalWebViewData].
     */
    data class NavigateToInternalWebView(
        val internalWebViewData: InternalWebViewData,
        val showBackButton: Boolean = false,
    ) : NavDirections {
        override val actionId: Int
            get() = NavActionIds.navigateToInternalWebView

        /**
         * The getter builds a new Bundle on every read.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    // The check is made against the declared class, not the instance, so every
                    // call takes the same branch; Parcelable wins if both match.
                    Parcelable::class.java.isAssignableFrom(InternalWebViewData::class.java) -> {
                        putParcelable("internalWebViewData", internalWebViewData as Parcelable)
                    }

                    Serializable::class.java.isAssignableFrom(InternalWebViewData::class.java) -> {
                        putSerializable("internalWebViewData", internalWebViewData as Serializable)
                    }

                    else -> {
                        // The error is thrown when the arguments are read, not when the directions
                        // are created.
                        throw UnsupportedOperationException("${InternalWebViewData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }

                putBoolean("showBackButton", showBackButton)
            }
    }
}
