/*
 * Computes where a text-selection magnifier should be centered while a handle is dragged, or
 * returns the unspecified offset when none should show. It reads the drag position and handle from
 * the drag state, the selection from the visual text, and line geometry from the current layout.
 * It then clamps the center to the visible bounds and converts it out of text-layout space.
 */
package unnamed;

public final class SelectionMagnifierKt {
    public static final long calculateSelectionMagnifierCenterAndroid_hUlJWOE(TextEditingUtils textEditingUtils, DragState2 dragState, TextLayoutState textLayoutState, long magnifierSize) {
        long fromTextLayoutToVisualSpace_Uv8p0NA = dragState.getHandleDragPosition_F1C5BW0();
        // An unspecified drag position or empty text yields no magnifier center
        if ((fromTextLayoutToVisualSpace_Uv8p0NA & 9223372034707292159L) == 9205357640488583168L || textEditingUtils.getVisualText().length() == 0) {
            return Offset.Companion.getUnspecified_F1C5BW0();
        }
        long selection_d9O1mEE = textEditingUtils.getVisualText().getSelection_d9O1mEE();
        HandleType draggingHandle = dragState.getDraggingHandle();
        // WhenMappings maps the dragged handle to 1, 2 or 3. No handle gives -1, and an enum
        // constant missing from the table gives 0, which falls to the default branch.
        int index = draggingHandle == null ? -1 : WhenMappings.$EnumSwitchMapping$0[draggingHandle.ordinal()];
        if (index == -1) {
            return Offset.Companion.getUnspecified_F1C5BW0();
        }
        int startOffset;
        // Cursor and SelectionStart both anchor on the selection start; only SelectionEnd uses the
        // end.
        switch (index) {
            case 1:
            case 2:
                startOffset = TextRange.getStart_impl(selection_d9O1mEE);
                break;
            case 3:
                startOffset = TextRange.getEnd_impl(selection_d9O1mEE);
                break;
            default:
                Unreachable.noWhenBranchMatched();
                return 0L;
        }
        FormState layoutResult = textLayoutState.getLayoutResult();
        if (layoutResult == null) {
            return Offset.Companion.getUnspecified_F1C5BW0();
        }
        // The high 32 bits of the packed drag position are the x coordinate as float bits.
        float intBitsToFloat = Float.intBitsToFloat((int) (fromTextLayoutToVisualSpace_Uv8p0NA >> 32));
        int lineForOffset = layoutResult.getLineForOffset(startOffset);
        float lineLeft = layoutResult.getLineLeft(lineForOffset);
        float lineRight = layoutResult.getLineRight(lineForOffset);
        // Clamps x into the line's horizontal extent. For example, x 150 on a line spanning 20 to
        // 120 gives 120.
        float startX = kotlin.ranges.RangesKt.coerceIn(intBitsToFloat, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
        // Continuing that example, a magnifierSize whose high half is 40 allows 20 of slack. The
        // gap of 30 exceeds it, so no center is returned. A zero size skips this check.
        if (!AnimatedSize.equals_impl0(magnifierSize, AnimatedSize.Companion.getZero_YbymL2g()) && Math.abs(intBitsToFloat - startX) > (((int) (magnifierSize >> 32)) / 2)) {
            return Offset.Companion.getUnspecified_F1C5BW0();
        }
        float lineTop = layoutResult.getLineTop(lineForOffset);
        // Packs x into the high bits and the line's vertical middle into the low 32. Top 10 and
        // bottom 30 give 20.
        long center = Offset.constructor_impl((((long) Float.floatToRawIntBits(startX)) << 32) | (Float.floatToRawIntBits(((layoutResult.getLineBottom(lineForOffset) - lineTop) / 2.0f) + lineTop) & 4294967295L));
        NodeCoordinates coordinates = textLayoutState.getTextLayoutNodeCoordinates();
        if (coordinates != null && coordinates.isAttached()) {
            center = SelectionMagnifierHelper.coerceIn_3MmeM6k(center, LayoutBounds.visibleBounds(coordinates));
        }
        return SelectionMagnifierHelper.fromTextLayoutToCore_Uv8p0NA(textLayoutState, center);
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[HandleType.values().length];
            try {
                mapping[HandleType.Cursor.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[HandleType.SelectionStart.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[HandleType.SelectionEnd.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
