/*
 * The kinds of field a dynamic registration step can hold; each is drawn by its own branch of
 * DynamicInputField. The server names a type in PascalCase ("TextInput", "UrlRedirect"), which
 * fromServerName turns into the constant's name; an unknown name is UNKNOWN.
 */
package unnamed

enum class FieldType {
    TEXT_INPUT,
    PASSWORD_INPUT,
    NUMERIC_INT_INPUT,
    NUMERIC_DECIMAL_INPUT,
    CHECKBOX_INPUT,
    SELECT_INPUT,
    MULTI_SELECT_INPUT,
    DATE_INPUT,
    URL_REDIRECT,
    MESSAGE,
    HTML,
    BUTTON,
    CUSTOM,
    SOCIAL,
    DOCUMENT,
    UNKNOWN;

    companion object {
        fun fromServerName(name: String?): FieldType {
            val constant = name?.replace(Regex("([a-z])([A-Z])"), "$1_$2")?.uppercase()
            return entries.firstOrNull { it.name == constant } ?: UNKNOWN
        }

        fun serverName(type: FieldType): String =
            type.name.lowercase().split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
    }
}
