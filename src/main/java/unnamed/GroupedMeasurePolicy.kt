/*
 * Children arrive in groups, one list per group, and all four intrinsic sizes are derived from the
 * single measure function. Each intrinsic query wraps every child as an ItemIntrinsicMeasurable
 * tagged Min or Max and Width or Height. It keeps the grouping and runs measure in an
 * IntrinsicsMeasureScope.
 */
package unnamed

/** Measure policy over groups of measurables; intrinsics are derived by measuring wrapped measurables. */
fun interface GroupedMeasurePolicy {
    fun MeasureScope.measure(
        measurables: List<List<Measurable>>,
        constraints: Constraints
    ): MeasureResult

    fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<List<IntrinsicMeasurable>>,
        height: Int
    ): Int {
        // Only height is bounded, and width ranges from 0 to unbounded, so the measured width is
        // the answer. For example, a height of 100 measures with heights 0 to 100.
        return IntrinsicsMeasureScope(this, layoutDirection).measure(
            measurables.map { it.map { ItemIntrinsicMeasurable(it, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width) } },
            Constraints(maxHeight = height),
        ).width
    }

    fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<List<IntrinsicMeasurable>>,
        width: Int
    ): Int {
        // This mirrors the width case: width is bounded and the result's height is returned.
        return IntrinsicsMeasureScope(this, layoutDirection).measure(
            measurables.map { it.map { ItemIntrinsicMeasurable(it, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height) } },
            Constraints(maxWidth = width),
        ).height
    }

    fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<List<IntrinsicMeasurable>>,
        height: Int
    ): Int {
        return IntrinsicsMeasureScope(this, layoutDirection).measure(
            measurables.map { it.map { ItemIntrinsicMeasurable(it, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width) } },
            Constraints(maxHeight = height),
        ).width
    }

    fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<List<IntrinsicMeasurable>>,
        width: Int
    ): Int {
        return IntrinsicsMeasureScope(this, layoutDirection).measure(
            measurables.map { it.map { ItemIntrinsicMeasurable(it, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height) } },
            Constraints(maxWidth = width),
        ).height
    }

}
