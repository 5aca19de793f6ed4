/*
 * Contract giving an acceleration for a position and velocity, and a test for rest.
 */
package unnamed;

public interface AccelerationModel {

    float getAcceleration(float position, float velocity);

    boolean isAtEquilibrium(float value, float velocity);
}
