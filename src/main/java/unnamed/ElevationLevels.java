/*
 * Singleton holding six fixed elevation steps as Dp values of 0, 1, 3, 6, 8 and 12, each exposed
 * through a getter that returns the stored float.
 */
package unnamed;

public final class ElevationLevels {
    public static final int $stable = 0;
    public static final ElevationLevels INSTANCE = new ElevationLevels();
    /**
     * Each level is built once during static initialization and then shared. The steps grow
     * unevenly, so level2 is 3 dp rather than 2.
     */
    public static final float level0 = Dp.constructor_impl(0);
    public static final float level1 = Dp.constructor_impl(1);
    public static final float level2 = Dp.constructor_impl(3);
    public static final float level3 = Dp.constructor_impl(6);
    public static final float level4 = Dp.constructor_impl(8);
    public static final float level5 = Dp.constructor_impl(12);

    public final float getLevel0_D9Ej5fM() {
        return level0;
    }

    public final float getLevel1_D9Ej5fM() {
        return level1;
    }

    public final float getLevel2_D9Ej5fM() {
        return level2;
    }

    public final float getLevel3_D9Ej5fM() {
        return level3;
    }

    public final float getLevel4_D9Ej5fM() {
        return level4;
    }

    public final float getLevel5_D9Ej5fM() {
        return level5;
    }
}
