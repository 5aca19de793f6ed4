/*
 * Models navigation as two stateless action types, Back and Close, each with a shared INSTANCE and
 * value-style equals, hashCode and toString.
 */
package unnamed;

public interface NavigationAction {
    public static final class BackAction implements NavigationAction {

        public static final BackAction INSTANCE = new BackAction();
        public static final int $stable = 0;

        /**
         * Any BackAction equals any other, so a separately built instance still matches INSTANCE,
         * and the fixed hashCode keeps hashing consistent with that.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof BackAction)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return 1414660106;
        }

        public String toString() {
            return "Back";
        }
    }

    public static final class CloseAction implements NavigationAction {
        public static final CloseAction INSTANCE = new CloseAction();
        public static final int $stable = 0;

        /**
         * Follows the same rule as BackAction: all CloseAction objects are equal, share one hash
         * and never equal a BackAction.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof CloseAction)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return 906053429;
        }

        public String toString() {
            return "Close";
        }
    }
}
