/*
 * assert_ has an empty body, so calls to it check nothing.
 */
package unnamed;

public final class Preconditions {
   public static final void assert_(boolean condition) {
   }
}
