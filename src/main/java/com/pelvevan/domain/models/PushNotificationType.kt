/*
 * A sealed hierarchy of push notification types; each one carries a title and message and can be
 * parcelled.
 */
package com.pelvevan.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PushNotificationType : Parcelable {
    abstract val title: String
    abstract val message: String

    /**
     * XtremePush is the only subtype, so a when over PushNotificationType needs just this branch.
     */
    @Parcelize
    data class XtremePush(
        override val title: String,
        override val message: String,
    ) : PushNotificationType()
}
