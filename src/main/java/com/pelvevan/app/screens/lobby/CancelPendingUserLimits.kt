/*
 * Passes a pending limit's id and type to the cancel use case.
 */
package com.pelvevan.app.screens.lobby

suspend fun LobbyViewModel.cancelPendingUserLimits(limitId: String, type: Int) {
    cancelPendingUserLimitsUseCase.execute(limitId, type)
}
