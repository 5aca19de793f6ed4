/*
 * Wraps a BigInteger as a NumericValue tagged with the fixed code 136, with a long constructor and
 * a shared zero default.
 */
package unnamed;

import java.math.BigInteger;

public class BigIntegerValue3 extends NumericValue {
    public static final BigIntegerValue3 DEFAULT = new BigIntegerValue3(BigInteger.ZERO);

    public BigIntegerValue3(BigInteger bigInteger) {
        super(136, bigInteger);
    }

    public BigIntegerValue3(long value) {
        this(BigInteger.valueOf(value));
    }
}
