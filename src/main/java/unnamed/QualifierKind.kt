/*
 * Qualifiers of the app's two SharedPreferences files: DEFAULT for plain settings, SECURED for
 * credentials and login data.
 */
package unnamed

enum class QualifierKind {
    DEFAULT,
    SECURED,
}
