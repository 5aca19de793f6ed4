/*
 * Mutable, serializable int box whose toString prints only the value.
 */
package unnamed;

import java.io.Serializable;

public final class IntHolder implements Serializable {
    public int element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
