/*
 * Carries the search screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys isLive, filterByLiveStatus and providerId. Both readers throw
 * IllegalArgumentException when isLive or providerId is absent, while filterByLiveStatus falls
 * back to true.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchFragmentArgs(
    val isLive: Boolean,
    val providerId: String?,
    val filterByLiveStatus: Boolean = true
) : NavArgs {
    /**
     * Writes every key, a null providerId included, so fromBundle finds it and does not throw.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("isLive", this.isLive)
        __result.putBoolean("filterByLiveStatus", this.filterByLiveStatus)
        __result.putString("providerId", this.providerId)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["isLive"] = this.isLive
        __result["filterByLiveStatus"] = this.filterByLiveStatus
        __result["providerId"] = this.providerId
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFragmentArgs {
            bundle.classLoader = SearchFragmentArgs::class.java.classLoader
            val __isLive : Boolean
            // Presence is checked by key, because getBoolean returns false for a missing key.
            if (bundle.containsKey("isLive")) {
                __isLive = bundle.getBoolean("isLive")
            } else {
                throw IllegalArgumentException("Required argument \"isLive\" is missing and does not have an android:defaultValue")
            }
            val __filterByLiveStatus : Boolean
            if (bundle.containsKey("filterByLiveStatus")) {
                __filterByLiveStatus = bundle.getBoolean("filterByLiveStatus")
            } else {
                // Matches the constructor default, so a bundle without this key yields true.
                __filterByLiveStatus = true
            }
            val __providerId : String?
            if (bundle.containsKey("providerId")) {
                __providerId = bundle.getString("providerId")
            } else {
                throw IllegalArgumentException("Required argument \"providerId\" is missing and does not have an android:defaultValue")
            }
            return SearchFragmentArgs(__isLive, __providerId, __filterByLiveStatus)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchFragmentArgs {
            val __isLive : Boolean?
            if (savedStateHandle.contains("isLive")) {
                __isLive = savedStateHandle["isLive"]
                // A key that exists but holds null is rejected because the constructor needs a
                // non-null Boolean. After this check __isLive smart-casts to Boolean.
                if (__isLive == null) {
                    throw IllegalArgumentException("Argument \"isLive\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isLive\" is missing and does not have an android:defaultValue")
            }
            val __filterByLiveStatus : Boolean?
            if (savedStateHandle.contains("filterByLiveStatus")) {
                __filterByLiveStatus = savedStateHandle["filterByLiveStatus"]
                if (__filterByLiveStatus == null) {
                    throw IllegalArgumentException("Argument \"filterByLiveStatus\" of type boolean does not support null values")
                }
            } else {
                // Same fallback of true as in fromBundle.
                __filterByLiveStatus = true
            }
            val __providerId : String?
            if (savedStateHandle.contains("providerId")) {
                // Unlike the booleans, a stored null is kept here because providerId is nullable.
                __providerId = savedStateHandle["providerId"]
            } else {
                throw IllegalArgumentException("Required argument \"providerId\" is missing and does not have an android:defaultValue")
            }
            return SearchFragmentArgs(__isLive, __providerId, __filterByLiveStatus)
        }
    }
}
