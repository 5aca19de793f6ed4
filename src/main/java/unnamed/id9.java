/*
 * Extends hd9 so a MatchGroup can be looked up by group name as well as by index.
 */
package unnamed;

import kotlin.text.MatchGroup;

public interface id9 extends hd9 {
    MatchGroup get(String name);

    @Override
    MatchGroup get(int index);
}
