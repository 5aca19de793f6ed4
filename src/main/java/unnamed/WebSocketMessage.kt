/*
 * A message of the topics socket, read as its topic's class; player_changed's is only a signal
 * (PlayerChangedObserverLambda reads none of its content).
 */
package unnamed

class WebSocketMessage
