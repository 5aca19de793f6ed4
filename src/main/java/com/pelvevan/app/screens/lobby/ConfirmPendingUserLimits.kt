/*
 * Passes a pending limit's id and type to the confirm use case.
 */
package com.pelvevan.app.screens.lobby

suspend fun LobbyViewModel.confirmPendingUserLimits(limitId: String, type: Int) {
    confirmPendingUserLimitsUseCase.execute(limitId, type)
}
