/*
 * Holds a BigInteger as a BigNumber built with code 104; DEFAULT is zero, and longs convert first.
 */
package unnamed;

import java.math.BigInteger;

public class BigIntegerValue2 extends BigNumber {
   public static final BigIntegerValue2 DEFAULT = new BigIntegerValue2(BigInteger.ZERO);

   public BigIntegerValue2(BigInteger value) {
      super(104, value);
   }

   public BigIntegerValue2(long value) {
      this(BigInteger.valueOf(value));
   }
}
