/*
 * Describes a field extension by its characteristic, degree, dimension and gm5 subfield.
 */
package unnamed;

import java.math.BigInteger;

public interface ExtensionField extends gm5 {

    @Override
    BigInteger getCharacteristic();

    int getDegree();

    @Override
    int getDimension();

    gm5 getSubfield();
}
