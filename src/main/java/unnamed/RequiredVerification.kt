/*
 * Which verification the user status still asks for. A forced biometric (Garsavex) check comes
 * first; once its popover has been shown (showedGarsavex) and the status still forces it, the user
 * is asked to upload documents instead. Without a forced check nothing is required.
 */
package unnamed

fun getRequiredVerificationType(userStatus: UserStatus, showedGarsavex: Boolean): RequiredVerificationType =
    when {
        !isNeedToForceVerification(userStatus) -> RequiredVerificationType.NONE
        !showedGarsavex -> RequiredVerificationType.GARSAVEX
        else -> RequiredVerificationType.UPLOAD_DOCUMENT
    }

/** Whether the user must pass verification before playing or depositing. */
fun isNeedToForceVerification(userStatus: UserStatus): Boolean = userStatus.isNeedToForceVerification()
