/*
 * Packs a float's raw bits into the high 32 bits of a long and two flags into bits 0 and 1, so
 * flag2 alone gives low word 2.
 */
package unnamed;

public final class FloatFlagPacker {
    public static final long packFloatWithFlags(float value, boolean flag1, boolean flag2) {
        long flags = (flag1 ? 1L : 0L) | (flag2 ? 2L : 0L);
        return PackedFloatFlags.constructor_impl(
            ((long) Float.floatToRawIntBits(value) << 32) | (flags & 0xFFFFFFFFL)
        );
    }

    public static long packFloatWithFlag(float value, boolean flag) {
        return packFloatWithFlags(value, flag, false);
    }
}
