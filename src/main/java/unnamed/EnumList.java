/*
 * A List of enum constants that is also a LineIteratorMarker.
 */
package unnamed;

import java.util.List;

public interface EnumList<E extends Enum<E>> extends List<E>, LineIteratorMarker {
}
