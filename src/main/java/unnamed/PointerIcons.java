/*
 * Pointer icon styles: four shared IntPointerIcon constants returned by the getters, plus
 * factories that wrap a platform PointerIcon or build a fresh IntPointerIcon from a type.
 */
package unnamed;

import android.view.PointerIcon;

public final class PointerIcons {
    public static final IntPointerIcon crosshairIcon = new IntPointerIcon(1007);
    public static final IntPointerIcon defaultIcon = new IntPointerIcon(1000);
    public static final IntPointerIcon handIcon = new IntPointerIcon(1002);
    public static final IntPointerIcon textIcon = new IntPointerIcon(1008);

    /**
     * Every call creates a new wrapper, whereas the getters return the same shared instance each
     * time.
     */
    public static final PointerIconStyle PointerIcon(PointerIcon platformIcon) {
        return new PlatformPointerIcon(platformIcon);
    }


    public static final PointerIconStyle getPointerIconCrosshair() {
        return crosshairIcon;
    }

    public static final PointerIconStyle getPointerIconDefault() {
        return defaultIcon;
    }

    public static final PointerIconStyle getPointerIconHand() {
        return handIcon;
    }

    public static final PointerIconStyle getPointerIconText() {
        return textIcon;
    }

    public static final PointerIconStyle PointerIcon(int type) {
        return new IntPointerIcon(type);
    }
}
