/*
 * Represents the descriptor kinds that are fully excluded as an int bitmask, with two singleton
 * variants. toString prints the subclass's simple name.
 */
package unnamed;

public abstract class DescriptorKindExclusion {

    public abstract int getFullyExcludedDescriptorKinds();

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    public static final class ExcludeNothing extends DescriptorKindExclusion {
        public static final ExcludeNothing INSTANCE = new ExcludeNothing();

        @Override
        public int getFullyExcludedDescriptorKinds() {
            // No bits are set, so no kind is excluded.
            return 0;
        }
    }

    public static final class ExcludeVariablesAndFunctions extends DescriptorKindExclusion {
        public static final ExcludeVariablesAndFunctions INSTANCE = new ExcludeVariablesAndFunctions();
        public static final int excludedKinds;

        static {
            fe4.a companion = fe4.Companion;
            // Computed once at class initialisation: the all-kinds mask with the function and
            // variable bits cleared. For example, an all-kinds mask of 0b111 with those bits at
            // 0b011 would give 0b100.
            excludedKinds = companion.getALL_KINDS_MASK() & ~(companion.getFUNCTIONS_MASK() | companion.getVARIABLES_MASK());
        }

        @Override
        public int getFullyExcludedDescriptorKinds() {
            return excludedKinds;
        }
    }
}
