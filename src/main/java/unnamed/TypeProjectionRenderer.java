/*
 * Renders one type projection as text, for use as a mapping function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TypeProjectionRenderer extends cf8<CharSequence> implements Function1<f8g, CharSequence> {

    public final he4 renderer;

    public TypeProjectionRenderer(he4 renderer) {
        super(1);
        this.renderer = renderer;
    }

    @Override
    public final CharSequence invoke(f8g projection) {
        // The getClass calls act as null checks: a null projection or type throws
        // NullPointerException.
        projection.getClass();
        String rendered;
        if (projection.isStarProjection()) {
            rendered = "*";
        } else {
            kd8 type = projection.getType();
            type.getClass();
            String typeText = this.renderer.renderType(type);
            if (projection.getProjectionKind() == vrg.INVARIANT) {
                rendered = typeText;
            } else {
                // Kinds other than invariant are prefixed with their string form and a space, so a
                // kind that prints as out with type text Int gives "out Int".
                rendered = projection.getProjectionKind() + " " + typeText;
            }
        }

        return rendered;
    }
}
