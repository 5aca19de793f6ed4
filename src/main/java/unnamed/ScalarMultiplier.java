/*
 * Multiplies an EcPoint by a BigInteger scalar and returns the resulting EcPoint.
 */
package unnamed;

import java.math.BigInteger;

public interface ScalarMultiplier {
    EcPoint multiply(EcPoint point, BigInteger scalar);
}
