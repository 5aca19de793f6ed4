/*
 * A stateless Interaction implementation; as a plain class, each instance is equal only to itself.
 */
package unnamed

internal class TopBarStableMarker : Interaction
