/*
 * The lobby's view binding under the name LobbyActivity casts its binding to: ActivityLobbyBinding.
 */
package unnamed

typealias LobbyActivityBinding = ActivityLobbyBinding
