/*
 * Converts nested-scroll values between Compose and Android View conventions, where packed offsets
 * hold x in the high 32 bits and y in the low 32 bits as float bits. Most helpers flip the sign,
 * and rememberNestedScrollInteropConnection keeps one l9a per view and view configuration.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.ranges.RangesKt;

public final class NestedScrollUtils {
    // Bit 1 is set for the high (x) half of the packed offset, bit 2 for the low (y) half.
    public static final int _access$getScrollAxes_k_4lQ0M(long offset) {
        int axes;
        // An axis counts only when its magnitude reaches 0.5, so x = 0.7 and y = 0.2 gives 1.
        if (Math.abs(Float.intBitsToFloat((int) (offset >> 32))) >= 0.5F) {
            axes = 1;
        } else {
            axes = 0;
        }
        if (Math.abs(Float.intBitsToFloat((int) (offset & 0xffffffffL))) >= 0.5F) {
            return axes | 2;
        }
        return axes;
    }

    /**
     * With a nonzero consumed entry, an axis becomes available + view delta - consumed. For
     * example, available.x 10, x 3 and consumed[0] 4 give 13 - 4 = 9, within the limit of 10. A
     * zero consumed entry yields 0.
     */
    public static final long _access$toOffset_moWRBKg(int x, int y, int[] consumed, long available) {
        float baseX;
        if (Math.abs(consumed[0]) == 0) {
            baseX = 0.0F;
        } else {
            baseX = Float.intBitsToFloat((int) (available >> 32)) - x * -1.0F;
        }
        float baseY;
        if (Math.abs(consumed[1]) == 0) {
            baseY = 0.0F;
        } else {
            baseY = Float.intBitsToFloat((int) (available & 0xffffffffL)) - y * -1.0F;
        }
        // Clamp each axis so the result never exceeds the available amount in its direction.
        int xBits = (int) (available >> 32);
        float resultX = Float.intBitsToFloat(xBits) >= 0.0F
                ? RangesKt.coerceAtMost(consumed[0] * -1.0F + baseX, Float.intBitsToFloat(xBits))
                : RangesKt.coerceAtLeast(consumed[0] * -1.0F + baseX, Float.intBitsToFloat(xBits));
        int yBits = (int) (available & 0xffffffffL);
        float resultY = Float.intBitsToFloat(yBits) >= 0.0F
                ? RangesKt.coerceAtMost(consumed[1] * -1.0F + baseY, Float.intBitsToFloat(yBits))
                : RangesKt.coerceAtLeast(consumed[1] * -1.0F + baseY, Float.intBitsToFloat(yBits));
        // The y bits are masked to 32 bits so that a negative y cannot overwrite the x half.
        return eta.constructor_impl((long) Float.floatToRawIntBits(resultX) << 32 | Float.floatToRawIntBits(resultY) & 0xffffffffL);
    }

    public static final int _access$toViewType_GyEprt8(int type) {
        // Returns 0 for user-input scrolls and 1 for every other type.
        return !s9a.equals_impl0(type, s9a.Companion.getUserInput_WNlRxjI()) ? 1 : 0;
    }

    public static final float _access$toViewVelocity(float velocity) {
        return velocity * -1.0F;
    }

    public static final int composeToViewOffset(float f) {
        return de9.roundToInt(f) * -1;
    }

    public static final i9a rememberNestedScrollInteropConnection(View view, ew2 composer, int changed, int defaults) {
        // Bit 1 of defaults means no view was passed, so the LocalView of the composition is used.
        if ((defaults & 1) != 0) {
            view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        }
        if (kw2.isTraceInProgress()) {
            kw2.traceEventStart(1075877987, changed, -1, "androidx.compose.ui.platform.rememberNestedScrollInteropConnection (NestedScrollInteropConnection.android.kt:278)");
        }
        vxg viewConfiguration = composer.consume(dy2.getLocalViewConfiguration());
        // Bitwise | makes both changed checks run every time, which || would not.
        boolean inputsChanged = composer.changed(view) | composer.changed(viewConfiguration);
        Object remembered = composer.rememberedValue();
        // A new l9a with the current minimum fling velocity is created only when an input changed
        // or nothing is remembered yet. Otherwise the stored one is reused.
        if (inputsChanged || remembered == ew2.Companion.getEmpty()) {
            remembered = new l9a(view, viewConfiguration.getMinimumFlingVelocity());
            composer.updateRememberedValue(remembered);
        }
        l9a connection = (l9a) remembered;
        if (kw2.isTraceInProgress()) {
            kw2.traceEventEnd();
        }
        return connection;
    }
}
