/*
 * The name under which the signed-out main menu's screen reads its state's StateError.
 */
package unnamed

typealias ErrorState = StateError
