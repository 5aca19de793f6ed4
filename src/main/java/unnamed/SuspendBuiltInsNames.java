/*
 * Names the built-in suspend function both as a fully qualified name and as a callable in the
 * built-ins package.
 */
package unnamed;

import java.util.Objects;

public final class SuspendBuiltInsNames {

  public static final FqName KOTLIN_SUSPEND_BUILT_IN_FUNCTION_FQ_NAME = new FqName("kotlin.suspend");
  public static final CallableId KOTLIN_SUSPEND_BUILT_IN_FUNCTION_FQ_NAME_CALLABLE_ID = new CallableId(StandardNames.BUILT_INS_PACKAGE_FQ_NAME, Objects.requireNonNull(ArgumentName.identifier("suspend")));
}
