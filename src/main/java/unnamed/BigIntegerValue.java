/*
 * Wraps a BigInteger as a BigNumber, always passing the fixed value 240 to the superclass; DEFAULT
 * holds zero and the long constructor converts through BigInteger.valueOf.
 */
package unnamed;

import java.math.BigInteger;

public class BigIntegerValue extends BigNumber {
        public static final BigIntegerValue DEFAULT = new BigIntegerValue(BigInteger.ZERO);

        public BigIntegerValue(long value) {
                this(BigInteger.valueOf(value));
        }

        public BigIntegerValue(BigInteger integer) {
                super(240, integer);
        }
}
