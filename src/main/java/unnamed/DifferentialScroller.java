/*
 * Contract to start a fling from a velocity, stop it, and report a scaled scroll factor.
 */
package unnamed;

public interface DifferentialScroller {
    float getScaledScrollFactor();

    boolean startDifferentialMotionFling(float velocity);

    void stopDifferentialMotionFling();
}
