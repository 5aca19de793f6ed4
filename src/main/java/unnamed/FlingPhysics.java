/*
 * Estimates how far a fling travels, from the platform scroll friction read once at class load and
 * an exponent built from two log constants.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class FlingPhysics {
   public static final float scrollFriction;
   public static final double decelerationRate;
   public static final double decelerationRateMinusOne;

   static {
      scrollFriction = ViewConfiguration.getScrollFriction();
      // ln(0.78)/ln(0.9) ≈ 2.358, so decelerationRateMinusOne ≈ 1.358.
      double numerator = Math.log(0.78D);
      double denominator = Math.log(0.9D);
      decelerationRate = numerator / denominator;
      decelerationRateMinusOne = numerator / denominator - 1.0D;
   }

   // Distance travelled by a fling started at the given velocity.
   public static final float _access$flingDistance(ScreenDensity density, float velocity) {
      double physicalCoefficient = density.getDensity() * 386.0878F * 160.0F * 0.84F;
      double scaledVelocity = Math.abs(velocity) * 0.35F;
      double frictionDistance = scrollFriction * physicalCoefficient;
      double logRatio = Math.log(scaledVelocity / frictionDistance);
      // The result is frictionDistance times (scaledVelocity/frictionDistance) raised to about
      // 1.736. A negative velocity travels as far as a positive one, and zero velocity gives
      // log(0) = -∞, so the result is 0.
      return (float) (Math.exp(decelerationRate / decelerationRateMinusOne * logRatio) * frictionDistance);
   }
}
