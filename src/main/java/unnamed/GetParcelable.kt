/*
 * A parcelable of the fragment's arguments by key, or null when there is none.
 */
package unnamed

import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment

inline fun <reified T : Parcelable> Fragment.getParcelable(key: String): T? =
    arguments?.let { BundleCompat.getParcelable(it, key, T::class.java) }
