/*
 * Handles a player_changed socket message by logging it and sending a test notification. Unless
 * sockets are ignored, it refreshes user status and balance for non-null messages.
 */
package unnamed

import timber.log.Timber

class PlayerChangedObserverLambda(private val manager: WebSocketManagerImpl) {

    suspend operator fun invoke(message: WebSocketMessage?) {
        Timber.w("WebsocketManager setupPlayerChangedObserver oneachmessage: $message")
        manager.notifier.notifyTesting("Got websocket message for player_changed event, need to refresh user status")
        // Logging and notifying still happen when ignored.
        if (manager.areSocketsIgnored) {
            return
        }
        message?.let {
            manager.userRepository.refreshUserStatus()
            manager.balanceRepository.updateBalances()
        }
    }
}
