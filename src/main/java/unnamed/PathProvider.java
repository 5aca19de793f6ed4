/*
 * Base for objects that compute a Path from a start point to an end point; the Context and
 * AttributeSet constructor ignores both arguments.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public abstract class PathProvider {
    public PathProvider(Context context, AttributeSet set) {}

    public PathProvider() {}

    public abstract Path getPath(float startX, float startY, float endX, float endY);
}
