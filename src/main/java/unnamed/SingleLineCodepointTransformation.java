/*
 * Flattens text to one line by replacing code points one for one; the index argument is ignored.
 */
package unnamed;

public final class SingleLineCodepointTransformation implements kc2 {
   public static final int $stable = 0;
   public static final SingleLineCodepointTransformation INSTANCE = new SingleLineCodepointTransformation();

   @Override
   public int transform(int index, int originalChar) {
      // Line feed (10) becomes a space and carriage return (13) becomes U+FEFF, so "a\r\nb" keeps
      // four code points at the same indices.
      if (originalChar == 10) {
         return 32;
      } else {
         return originalChar == 13 ? 65279 : originalChar;
      }
   }

   @Override
   public String toString() {
      return "SingleLineCodepointTransformation";
   }
}
