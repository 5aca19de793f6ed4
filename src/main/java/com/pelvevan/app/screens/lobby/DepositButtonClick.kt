/*
 * When the process forces biometric Garsavex authentication, the deposit legal document becomes the
 * pending popover; otherwise it navigates straight to deposit.
 */
package com.pelvevan.app.screens.lobby

import unnamed.LegalDocumentType
import unnamed.ProcessId

suspend fun LobbyViewModel.handleDepositButtonClick(processId: ProcessId) {
    if (processId.forceGarsavexBiometricAuthentification) {
        pendingPopoverType = LegalDocumentType.DEPOSIT
    } else {
        _navigation.send(LobbyViewModel.NavigationEvent.Deposit)
    }
}
