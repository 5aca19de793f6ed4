/*
 * The lobby's view binding under the name LobbyActivity2 gives it: LobbyActivityBinding.
 */
package unnamed

typealias ActivityLobbyBinding = LobbyActivityBinding
