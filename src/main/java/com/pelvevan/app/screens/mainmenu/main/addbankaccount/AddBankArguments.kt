/*
 * Holds the screen's input, a PixBankForm plus an optional guid and two flags that default to
 * false, and supports both Parcelable and kotlinx serialization.
 */
package com.pelvevan.app.screens.mainmenu.main.addbankaccount

import android.os.Parcelable
import com.pelvevan.domain.models.PixBankForm
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AddBankArguments(
    val bankForm: PixBankForm,
    val guid: String? = null,
    val showTopBar: Boolean = false,
    val skipVerification: Boolean = false
) : Parcelable
