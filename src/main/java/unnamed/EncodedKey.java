/*
 * Pairs encoded key bytes with k8d parameters, passing false and those parameters to the j8d
 * constructor.
 */
package unnamed;

public class EncodedKey extends j8d {
   public final byte[] encoded;

   public EncodedKey(k8d parameters, byte[] encoded) {
      super(false, parameters);
      // Defensive copies keep the stored bytes immutable from outside.
      this.encoded = xc0.clone(encoded);
   }

   public byte[] getEncoded() {
      return xc0.clone(this.encoded);
   }
}
