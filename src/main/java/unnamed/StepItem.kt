/*
 * One item of a registration step as the registration endpoints send and receive it (PascalCase
 * keys, like StepDataDto), with its mapping to and from the screen's FormField.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every field except Name is nullable, so a key the server leaves out arrives as null and is only
 * settled when the item is mapped to a FormField.
 */
data class StepItem(
    @SerializedName("Name") val name: String,
    @SerializedName("Type") val type: String?,
    @SerializedName("Value") val value: String?,
    @SerializedName("Values") val values: List<StepItemValue>?,
    @SerializedName("IsMandatory") val isMandatory: Boolean?,
    @SerializedName("FormatRegex") val formatRegex: String?,
    @SerializedName("Format") val format: String?,
    @SerializedName("FormatDisplay") val formatDisplay: String?,
    @SerializedName("Hidden") val hidden: Boolean?,
    @SerializedName("Group") val group: String?,
    @SerializedName("Handlers") val handlers: List<String>?,
    @SerializedName("AdditionalData") val additionalData: Map<String, Any>?,
    @SerializedName("HasErrors") val hasErrors: Boolean?,
    @SerializedName("Error") val error: String?,
) {
    /**
     * Null or absent flags (mandatory, hidden, errors) become false because each is compared with
     * true. A null option list stays null rather than becoming empty, and the type string goes
     * through FieldType.fromServerName.
     */
    fun toDomainModel(): FormField = FormField(
        name = name,
        type = FieldType.fromServerName(type),
        value = value,
        values = values?.map { FieldOption(it.id, it.name, parentName = it.parentName, parentId = it.parentId, phoneCode = it.phoneCode) },
        isMandatory = isMandatory == true,
        formatRegex = formatRegex,
        format = format,
        formatDisplay = formatDisplay,
        hidden = hidden == true,
        group = group,
        handlers = handlers,
        additionalData = additionalData,
        hasErrors = hasErrors == true,
        error = error,
    )
}

/**
 * One choice of a list item. Its ids are strings, and ParentName, ParentId and PhoneCode are
 * copied into FieldOption and back unchanged.
 */
data class StepItemValue(
    @SerializedName("Id") val id: String,
    @SerializedName("Name") val name: String,
    @SerializedName("ParentName") val parentName: String?,
    @SerializedName("ParentId") val parentId: String?,
    @SerializedName("PhoneCode") val phoneCode: String?,
)

/**
 * Arguments follow StepItem's constructor order by position, and formatRegex, format and
 * formatDisplay share one type, so reordering those properties would swap them with no compile
 * error. Flags return as plain booleans, so a flag the server sent as null comes back as false.
 */
fun FormField.toStepItem(): StepItem = StepItem(
    name, FieldType.serverName(type), value,
    values?.map { StepItemValue(it.id, it.name, it.parentName, it.parentId, it.phoneCode) },
    isMandatory, formatRegex, format, formatDisplay, hidden, group, handlers, additionalData, hasErrors, error,
)
