/*
 * Immutable description of an output surface: its size, a rotation limited to right angles, and
 * whether it is an encoder input. The shorter constructors default the rotation to 0 and the
 * encoder flag to false, and equality and hashing cover all five fields.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceSpec {
    public final Surface surface;
    public final int width;
    public final int height;
    public final int orientationDegrees;
    public final boolean isEncoderInputSurface;

    public SurfaceSpec(Surface surface, int width, int height, int orientationDegrees) {
        this(surface, width, height, orientationDegrees, false);
    }

    public SurfaceSpec(Surface surface, int width, int height) {
        this(surface, width, height, 0);
    }

    public SurfaceSpec(Surface surface, int width, int height, int orientationDegrees, boolean isEncoderInputSurface) {
        // Any other angle, such as 45 or -90, is rejected by checkArgument before any field is
        // assigned; width and height are not checked.
        Assertions.checkArgument(orientationDegrees == 0 || orientationDegrees == 90 || orientationDegrees == 180 || orientationDegrees == 270, "orientationDegrees must be 0, 90, 180, or 270");
        this.surface = surface;
        this.width = width;
        this.height = height;
        this.orientationDegrees = orientationDegrees;
        this.isEncoderInputSurface = isEncoderInputSurface;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurfaceSpec)) {
            return false;
        }
        SurfaceSpec surfaceSpec = (SurfaceSpec) obj;
        // The surfaces are compared with equals rather than identity, and this instance's surface
        // must be non-null for the comparison to run.
        if (this.width == surfaceSpec.width && this.height == surfaceSpec.height && this.orientationDegrees == surfaceSpec.orientationDegrees && this.isEncoderInputSurface == surfaceSpec.isEncoderInputSurface && this.surface.equals(surfaceSpec.surface)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal specs hash equally; for a surface hash h, a
        // 1280 by 720 size, rotation 90 and encoder true, the result is
        // (((h*31+1280)*31+720)*31+90)*31+1.
        return (((((((this.surface.hashCode() * 31) + this.width) * 31) + this.height) * 31) + this.orientationDegrees) * 31) + (this.isEncoderInputSurface ? 1 : 0);
    }
}
