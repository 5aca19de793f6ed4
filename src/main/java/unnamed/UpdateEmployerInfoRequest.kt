/*
 * Carries the employer fields that Gson serializes under snake_case keys. Every field is nullable
 * and has no default, so each call site must pass all eight fields, even when a value is null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UpdateEmployerInfoRequest(
    @SerializedName("name")
    val name: String?,
    @SerializedName("street_address")
    val streetAddress: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("province_id")
    val provinceId: Int?,
    @SerializedName("country_id")
    val countryId: Int?,
    @SerializedName("postal_code")
    val postalCode: String?,
    @SerializedName("business_phone_number")
    val businessPhoneNumber: String?,
    @SerializedName("business_phone_extension")
    val businessPhoneExtension: String?
)
