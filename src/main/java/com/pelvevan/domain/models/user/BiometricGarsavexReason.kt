/*
 * Why a biometric (Garsavex) verification is started. The lobby keeps UNKNOWN while no check is
 * asked for; code is the initiation_reason that restapi/v1/user/biometric_verification_session
 * takes.
 */
package com.pelvevan.domain.models.user

enum class BiometricGarsavexReason(val code: Int) {
    UNKNOWN(0),
}
