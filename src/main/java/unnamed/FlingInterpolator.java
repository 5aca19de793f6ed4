/*
 * Maps an offset to an interpolated value and reports a velocity.
 */
package unnamed;

public interface FlingInterpolator {
    float getInterpolation(float offset);

    float getVelocity();
}
