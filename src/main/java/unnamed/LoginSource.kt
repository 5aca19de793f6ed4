/*
 * The name under which the lobby's user-status handler passes what started the location checks.
 */
package unnamed

typealias LoginSource = GeoComplyTrigger
