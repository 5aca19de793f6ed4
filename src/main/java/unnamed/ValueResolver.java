/*
 * A single-method supplier whose resolve call yields an untyped value.
 */
package unnamed;

public interface ValueResolver {
  Object resolve();
}
