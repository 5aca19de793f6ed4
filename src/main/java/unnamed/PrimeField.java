/*
 * Describes a field solely by its characteristic. It always reports dimension 1, and both equality
 * and hash code come from the characteristic BigInteger, so two instances built from equal values
 * compare equal.
 */
package unnamed;

import java.math.BigInteger;

public final class PrimeField implements FieldElement {
    protected final BigInteger characteristic;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimeField)) {
            return false;
        }
        return this.characteristic.equals(((PrimeField) obj).characteristic);
    }

    @Override // unnamed.FieldElement
    public BigInteger getCharacteristic() {
        return this.characteristic;
    }

    @Override // unnamed.FieldElement
    public int getDimension() {
        return 1;
    }

    public int hashCode() {
        return this.characteristic.hashCode();
    }

    /**
     * The value is stored as given, with no null or primality check. A null characteristic makes
     * hashCode throw, and equals throw for any argument other than the same instance.
     */
    public PrimeField(BigInteger bigInteger) {
        this.characteristic = bigInteger;
    }
}
