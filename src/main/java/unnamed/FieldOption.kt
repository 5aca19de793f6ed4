/*
 * One choice of a select field (id is the value sent, name its translation key, parentName and
 * parentId tie it to a choice of another select, phoneCode the dialling code a country choice
 * carries) or, for the folded social field, one social button: its name, configuration id and
 * step.
 */
package unnamed

data class FieldOption(
    val id: String,
    val name: String,
    val configurationId: String = "",
    val step: String = "",
    val parentName: String? = null,
    val parentId: String? = null,
    val phoneCode: String? = null,
)
