/*
 * Builds a View for a list of string items within a ViewGroup.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface UnorderedListFactory {
    View addUnorderedList(List<String> items, y71 colors, ViewGroup viewGroup);
}
