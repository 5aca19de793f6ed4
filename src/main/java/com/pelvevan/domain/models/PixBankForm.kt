/*
 * Holds a bank form that can be parcelled and serialized; every list defaults to null, and
 * closeable defaults to true.
 */
package com.pelvevan.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PixBankForm(
    val primaryForm: List<PrimaryFormItem>? = null,
    val fallbackForm: FallbackForm? = null,
    val banks: List<Bank>? = null,
    val closeable: Boolean = true,
) : Parcelable
