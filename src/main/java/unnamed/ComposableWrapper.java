/*
 * Declares a wrapper that receives composable content, a composer and changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ComposableWrapper {
   void Wrap(Function2<? super ew2, ? super Integer, Unit> content, ew2 composer, int changed);
}
