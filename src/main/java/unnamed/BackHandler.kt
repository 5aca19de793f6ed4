/*
 * The name under which a hosted screen takes the first say on back presses (BackHandlingFragment).
 */
package unnamed

typealias BackHandler = BackHandlingFragment
