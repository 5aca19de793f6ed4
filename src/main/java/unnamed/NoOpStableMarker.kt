/*
 * Provides an empty StableMarker implementation that adds no members of its own.
 */
package unnamed

class NoOpStableMarker : StableMarker
