/*
 * Declares a class with no members of its own that implements uj7.
 */
package unnamed

class StableMarker : uj7
