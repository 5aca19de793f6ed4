/*
 * Describes what an in-app web view screen shows and allows. It can travel as a kotlinx
 * serializable value or through an Android Parcel. For the Parcel, writeToParcel and CREATOR must
 * handle the fields in exactly the same order.
 */
package com.pelvevan.app.screens.common.webview

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class InternalWebViewData(
    val url: String,
    val title: Int? = null,
    val titleRemoteKey: String? = null,
    val showBackground: Boolean = false,
    val showTitleBelowNavigationTopBar: Boolean = true,
    val isExternalNavigationAllowed: Boolean = true,
    val isMobileViewEnabled: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        // A leading 1 or 0 marks whether a title id follows, so null stays distinct from every
        // real int value.
        if (title == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(title)
        }
        dest.writeString(titleRemoteKey)
        // Booleans are written as 1 for true and 0 for false. Reading treats any nonzero int as
        // true.
        dest.writeInt(if (showBackground) 1 else 0)
        dest.writeInt(if (showTitleBelowNavigationTopBar) 1 else 0)
        dest.writeInt(if (isExternalNavigationAllowed) 1 else 0)
        dest.writeInt(if (isMobileViewEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InternalWebViewData> = object : Parcelable.Creator<InternalWebViewData> {
            override fun newArray(size: Int): Array<InternalWebViewData?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): InternalWebViewData {
                return InternalWebViewData(
                    url = parcel.readString()!!,
                    title = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    titleRemoteKey = parcel.readString(),
                    showBackground = parcel.readInt() != 0,
                    showTitleBelowNavigationTopBar = parcel.readInt() != 0,
                    isExternalNavigationAllowed = parcel.readInt() != 0,
                    isMobileViewEnabled = parcel.readInt() != 0
                )
            }
        }
    }
}
