/*
 * Offers three fixed ML-KEM parameter sets as shared constants, each pairing its name with an h89
 * built from the integer level passed in. The encapsulation length is read from the i field of
 * that h89, while the session key size is 256 for every set.
 */
package unnamed;

@Deprecated
public final class KemAlgorithm implements u62 {
   public static final KemAlgorithm ml_kem_1024;
   public static final KemAlgorithm ml_kem_512;
   public static final KemAlgorithm ml_kem_768;
   public final String name;
   public final h89 params;

   static {
      ml_kem_512 = new KemAlgorithm("ML-KEM-512", 2);
      ml_kem_768 = new KemAlgorithm("ML-KEM-768", 3);
      ml_kem_1024 = new KemAlgorithm("ML-KEM-1024", 4);
   }

   public KemAlgorithm(String name, int level) {
      this.name = name;
      this.params = new h89(level);
   }

   public int getEncapsulationLength() {
      return this.params.i;
   }

   public String getName() {
      return this.name;
   }

   public int getSessionKeySize() {
      return 256;
   }
}
