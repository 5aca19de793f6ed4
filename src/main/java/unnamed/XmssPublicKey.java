/*
 * Holds an XMSS public key as a public seed and a root, and converts between it and a
 * three-element ASN.1 sequence. toASN1Primitive writes version 0, seed and root in the same order
 * the sequence constructor reads them back.
 */
package unnamed;

/**
 * a public key for XMSS.
 *
 * <pre>
 * XMSSPublicKey ::= SEQUENCE  {
 *     version                 INTEGER {v1(0)},
 *     publicSeed              OCTET STRING,
 *     root                    OCTET STRING  }
 * </pre>
 */
public class XmssPublicKey
        extends AbstractEncodable {
    public final byte[] publicSeed;
    public final byte[] root;


    public XmssPublicKey(byte[] publicSeed, byte[] root) {
        this.publicSeed = Arrays.clone(publicSeed);
        this.root = Arrays.clone(root);
    }

    public XmssPublicKey(SequenceValue seq) {
        // Element 0 must be the integer 0; any other version is rejected before the octet strings
        // are read.
        if (!IntegerValue.getInstance(seq.getObjectAt(0)).hasValue(0)) {
            ArrangementKt.fail("unknown version of sequence");
            throw null;
        }

        // Seed and root are read from positions 1 and 2 of the sequence.
        this.publicSeed = StringBuilderHelper.readOctets(seq, 1);
        this.root = StringBuilderHelper.readOctets(seq, 2);
    }

    public static XmssPublicKey getInstance(Object obj) {
        // An existing key is returned as is, null yields null, and anything else is parsed as a
        // sequence.
        if (obj instanceof XmssPublicKey) {
            return (XmssPublicKey) obj;
        } else if (obj != null) {
            return new XmssPublicKey(SequenceValue.getInstance(obj));
        }

        return null;
    }

    public byte[] getPublicSeed() {
        return Arrays.clone(publicSeed);
    }

    public byte[] getRoot() {
        return Arrays.clone(root);
    }

    @Override
    public EncodableValue toASN1Primitive() {
        ValueVector v = new ValueVector(3);

        v.add(IntegerValue.ZERO);
        v.add(new OctetContainer(publicSeed));
        v.add(new OctetContainer(root));

        return new SequenceEncoding(v);
    }
}
