/*
 * Reports refinement as always disabled, and the nested implementation supplies no refiner,
 * returning null.
 */
package unnamed;

public abstract class TypeRefinement {
    public final boolean isEnabled() {
        return false;
    }

    public static final class TypeRefinementImpl extends TypeRefinement {
        public final qd8 getTypeRefiner() {
            return null;
        }
    }
}
