/*
 * How the form's submit verifies the player: NoVerification sends the personal data and the
 * document's two sides as they are.
 */
package com.pelvevan.app.screens.auth.verification

enum class VerificationType { NoVerification }
