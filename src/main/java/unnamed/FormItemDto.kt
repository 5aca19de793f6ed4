/*
 * Gson-mapped form field with a name, value and edit flag, all nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FormItemDto(
        @SerializedName("IsEditable") val isEditable: Boolean?,
        @SerializedName("FieldName") val fieldName: String?,
        @SerializedName("Value") val value: String?)
