/*
 * Represents a primitive encodable value backed by a byte array, with text conversion through
 * StringCodec. The static getInstance and tagged readers turn objects, raw encodings or tagged
 * sources into instances through the shared TYPE factory. encode and encodedLength work from the
 * same octets under one fixed tag, and equality and hashing both follow array contents.
 */
package unnamed;

import java.io.IOException;

public abstract class OctetStringBase
    extends EncodableValue
    implements StringProvider2
{
    public final byte[] octets;

  /**
   * Decoding through this factory wraps the container's array without copying it.
   */
  public static final OctetStringType TYPE = new AbstractTypeFactory(OctetStringBase.class) {
    @Override
    public final EncodableValue fromContainer(OctetContainer container) {
      byte[] octets = container.getOctets();
      return new OctetBuffer(octets, false);
    }};
  public OctetStringBase(String s) {
    this.octets = StringCodec.toByteArray(s);
  }

  /**
   * When clone is false the instance shares the caller's array, so later writes to that array
   * change equality, hashing and encoding.
   */
  public OctetStringBase(byte[] octets, boolean clone) {
    this.octets =
        (clone ? ByteArrays.clone(octets) : octets);
  }

  /**
   * Null and existing instances are returned unchanged. Convertible objects count only if their
   * primitive form is an instance, and byte arrays are parsed as a full encoding. Any other
   * object, or a parse failure, is logged and yields null instead of throwing.
   */
  public static OctetStringBase getInstance(Object instance) {
    if (instance != null && !(instance instanceof OctetStringBase)) {
      if (instance instanceof PrimitiveConvertible) {
        PrimitiveConvertible priConvertible = (PrimitiveConvertible) instance;
        EncodableValue primitive = priConvertible.toASN1Primitive();
        if (primitive instanceof OctetStringBase) {
          return (OctetStringBase) primitive;
        }
      }
      String errorMessage;
      if (instance instanceof byte[]) {
        try {
          byte[] bytes = (byte[]) instance;
          return (OctetStringBase) TYPE.fromBytes(bytes);
        } catch (Exception e) {
          errorMessage = AccessibilityUtils.appendExceptionString(e,
             new StringBuilder("encoding error in getInstance: "));
        }
      } else {
        errorMessage = ErrorMessages.describeObject(instance, "illegal object in getInstance: ");
      }
      ArrangementKt.logError(errorMessage);
      return null;
    }
    return (OctetStringBase) instance;
  }

  public static OctetStringBase getTagged(TaggedSource taggedObject, boolean declaredExplicit) {
    return (OctetStringBase) TYPE.readTagged(taggedObject, declaredExplicit);
  }

  public static OctetStringBase getInstance(TaggedSource taggedObject, boolean declaredExplicit) {
    return (OctetStringBase) TYPE.readContextual(taggedObject, declaredExplicit);
  }

  @Override
  public final boolean asn1Equals(EncodableValue o) {
    // Null or any other type is unequal, and subclasses holding the same bytes compare equal.
    if (!(o instanceof OctetStringBase)) {
      return false;
    }

    OctetStringBase other = (OctetStringBase)o;

    return ByteArrays.areEqual(octets, other.octets);
  }


  @Override
  public final void encode(EncodingStream out, boolean withTag) throws IOException {
    // universal tag 20
    out.writeTagged(20, octets, withTag);
  }

  @Override
  public final int encodedLength(boolean withTag) {
    int baseLength = octets.length;
    return EncodingStream.lengthOf(baseLength, withTag);
  }

  /**
   * Returns a copy, so changes to the result never reach this value.
   */
  public final byte[] getOctets() {
    return ByteArrays.clone(octets);
  }

  @Override
  public final String getString() {
    return StringCodec.fromByteArray(octets);
  }

  /**
   * Uses the array contents, like asn1Equals, so equal values hash alike.
   */
  @Override
  public final int hashCode() {
    return ByteArrays.hashCode(octets);
  }

  @Override
  public String toString() {
    return getString();
  }

  @Override
  public final boolean isConstructed() {
    return false;
  }
}
