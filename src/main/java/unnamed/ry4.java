/*
 * Holds a fixed set of style values for one component: elevations for each interaction state,
 * colors, a shape, a disabled opacity and an icon size. Every value is a static constant computed
 * once when the class initializes and read through getters on the single INSTANCE.
 */
package unnamed;

public final class ry4 {

/**
 * Elevations are read from wy4 levels; the default, disabled, focus and pressed states all share
 * level 1.
 */
public static final float containerElevation = wy4.INSTANCE.getLevel1_D9Ej5fM();

public static final if2 containerColor = if2.SurfaceContainerLow;
public static final k5e containerShape = k5e.CornerMedium;
public static final float disabledContainerElevation = wy4.INSTANCE.getLevel1_D9Ej5fM();
public static final if2 disabledContainerColor = if2.Surface;
public static final float disabledContainerOpacity = 0.38f;

/**
 * Dragging uses level 4, the highest level referenced here, with hover at level 2 in between.
 */
public static final float draggedContainerElevation = wy4.INSTANCE.getLevel4_D9Ej5fM();

public static final float focusContainerElevation = wy4.INSTANCE.getLevel1_D9Ej5fM();

public static final if2 focusIndicatorColor = if2.Secondary;
public static final float hoverContainerElevation = wy4.INSTANCE.getLevel2_D9Ej5fM();

public static final if2 iconColor = if2.Primary;

/**
 * Built through en4.constructor_impl rather than stored as a raw float literal.
 */
public static final float iconSize = en4.constructor_impl(24.0f);
public static final float pressedContainerElevation = wy4.INSTANCE.getLevel1_D9Ej5fM();
public static final int $stable = 0;
public static final ry4 INSTANCE = new ry4();

/**
 * Private so that INSTANCE is the only object; it holds no per-instance state.
 */
private ry4() {
}

public final float getContainerElevation_D9Ej5fM() {
    return containerElevation;
}

public final if2 getContainerColor() {
    return containerColor;
}

public final k5e getContainerShape() {
    return containerShape;
}

public final float getDisabledContainerElevation_D9Ej5fM() {
    return disabledContainerElevation;
}

public final if2 getDisabledContainerColor() {
    return disabledContainerColor;
}

public final float getDisabledContainerOpacity() {
    return disabledContainerOpacity;
}

public final float getDraggedContainerElevation_D9Ej5fM() {
    return draggedContainerElevation;
}

public final float getFocusContainerElevation_D9Ej5fM() {
    return focusContainerElevation;
}

public final if2 getFocusIndicatorColor() {
    return focusIndicatorColor;
}

public final float getHoverContainerElevation_D9Ej5fM() {
    return hoverContainerElevation;
}

public final if2 getIconColor() {
    return iconColor;
}

public final float getIconSize_D9Ej5fM() {
    return iconSize;
}

/**
 * Getters only return the static fields, so their results never change between calls.
 */
public final float getPressedContainerElevation_D9Ej5fM() {
    return pressedContainerElevation;
}
}
