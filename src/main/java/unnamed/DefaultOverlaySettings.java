/*
 * An OverlaySettings that declares no members; OutputConfig.DEFAULT creates a new one on each
 * call.
 */
package unnamed;

public final class DefaultOverlaySettings implements OverlaySettings {
}
