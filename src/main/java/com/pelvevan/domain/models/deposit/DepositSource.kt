/*
 * What the deposit web view loads: the provider's page by its URL, or an HTML form the cashier
 * returned. It goes through navigation as its JSON text (encode/decode).
 */
package com.pelvevan.domain.models.deposit

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
sealed interface DepositSource {
    @Serializable
    data class Url(val url: String) : DepositSource

    @Serializable
    data class Html(val html: String) : DepositSource

    fun encode(): String = Json.encodeToString(serializer(), this)

    companion object {
        fun decode(text: String): DepositSource = Json.decodeFromString(serializer(), text)

        fun mockedUrl(): DepositSource = Url("deposit/provider")
    }
}
