/*
 * The verification a player still has to pass before depositing: none, the Garsavex biometric
 * check, or uploading documents.
 */
package unnamed

enum class RequiredVerificationType {
    NONE,
    GARSAVEX,
    UPLOAD_DOCUMENT,
}
