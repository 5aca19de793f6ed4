/*
 * Node whose semantics hook has an empty body, adding nothing.
 */
package unnamed

public class EmptySemanticsNode : ps9.c(),
  vud {
  override fun mvd.applySemantics() {
  }
}
