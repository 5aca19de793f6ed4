/*
 * Builds a cubic Hermite spline through multi-dimensional control points and evaluates positions
 * or slopes at a given time. The constructor derives one tangent per point and dimension from the
 * segment slopes, optionally blends the two end tangents, then rescales tangents so each segment
 * stays monotone. getPos and getSlope read those tangents. Before the first time or after the
 * last, positions extend along a straight line and slopes return the stored end tangent.
 */
package unnamed

import kotlin.math.hypot

/**
 * SplineInterpolator performs hermite spline interpolation given a set of control points.
 */
class SplineInterpolator(
    /**
     * Time values for every control point, in non-decreasing order.
     */
    private val times: FloatArray,

    /**
     * Value of control points. Must be exactly the same length as [times].
     */
    private val values: Array<FloatArray>,

    /**
     * Weight of the first segment's slope against the last segment's slope when both end
     * tangents are set to the same blended value. NaN leaves the end tangents unchanged.
     */
    periodicBias: Float
) {
    /**
     * tangents[i][d] is the derivative at point i in dimension d. It is fixed once init finishes.
     */
    private val tangents: Array<FloatArray>
    /**
     * Reused by the vector getPos to hold per-dimension end slopes without allocating on each
     * call.
     */
    private val scratch: FloatArray

    init {
        val numPoints = times.size
        // values[0] sets the dimension count. At least two points are needed, since the last
        // tangent reads slopes[numPoints - 2].
        val numDims = values[0].size
        tangents = Array(numPoints) { FloatArray(numDims) }
        scratch = FloatArray(numDims)
        val slopes = Array(numPoints - 1) { FloatArray(numDims) } // Un-scaled Tangents based on slope
        for (d in 0 until numDims) {
            for (i in 0 until numPoints - 1) {
                // Equal consecutive times make hi zero, so the slope becomes infinite or NaN.
                val hi = times[i + 1] - times[i] // scaling factor
                slopes[i][d] = (values[i + 1][d] - values[i][d]) / hi
                if (i == 0) {
                    tangents[i][d] = slopes[i][d]
                } else {
                    // Interior tangents average the neighbouring slopes, so slopes 2 and 4 give 3.
                    // Each end takes the slope of its own segment.
                    tangents[i][d] = (slopes[i - 1][d] + slopes[i][d]) * 0.5f
                }
            }
            tangents[numPoints - 1][d] = slopes[numPoints - 2][d]
        }

        if (!periodicBias.isNaN()) {
            // Periodic biasing: both ends take a blend of the last and the first slope
            for (d in 0 until numDims) {
                // For example, bias 0.25 with a last slope of 4 and a first slope of 8 gives
                // 4*0.75 + 8*0.25 = 5 at both ends.
                val weightedTangent = slopes[numPoints - 2][d] * (1f - periodicBias) +
                    slopes[0][d] * periodicBias
                // Writing the blend into slopes too makes the monotonicity pass below judge the
                // end tangents against it.
                slopes[0][d] = weightedTangent
                slopes[numPoints - 2][d] = weightedTangent

                tangents[numPoints - 1][d] = weightedTangent
                tangents[0][d] = weightedTangent
            }
        }

        for (i in 0 until numPoints - 1) {
            // Enforce monotonicity
            for (d in 0 until numDims) {
                // A flat segment gets flat tangents at both ends, so the curve cannot overshoot
                // between equal values.
                if (slopes[i][d] == 0f) {
                    tangents[i][d] = 0f
                    tangents[i + 1][d] = 0f
                } else {
                    // When alpha² + beta² exceeds 9, both ratios are scaled onto radius 3. For
                    // example, alpha 6 and beta 8 give s 10 and t 0.3, so the tangents become 1.8
                    // and 2.4 times the slope.
                    val alpha = tangents[i][d] / slopes[i][d]
                    val beta = tangents[i + 1][d] / slopes[i][d]
                    val s = hypot(alpha.toDouble(), beta.toDouble()).toFloat()
                    if (s > 3.0) {
                        val t = 3f / s
                        tangents[i][d] = t * alpha * slopes[i][d]
                        tangents[i + 1][d] = t * beta * slopes[i][d]
                    }
                }
            }
        }
    }

    /**
     * Returns only dimension j. Inside the range it applies Hermite interpolation on the first
     * segment ending after t. At or beyond either end it extends a straight line.
     */
    fun getPos(t: Float, j: Int): Float {
        val lastIndex = times.size - 1
        var segmentIndex = -1
        if (t <= times[0]) {
            segmentIndex = 0 // Clamp to start
        } else if (t >= times[lastIndex]) {
            segmentIndex = lastIndex // Clamp to end
        }

        if (segmentIndex != -1) {
            // Outside the range: extrapolate along the slope at the clamped end point
            var clampedTime = times[segmentIndex]
            if (clampedTime < times[0]) {
                clampedTime = times[0]
            }
            if (clampedTime > times[lastIndex]) {
                clampedTime = times[lastIndex]
            }
            var slope = 0f
            // The first segment ending at or after the clamped time is used. The start end is read
            // at local time 0 of segment 0, and the far end at local time 1 of the last segment.
            for (i in 0 until lastIndex) {
                if (clampedTime <= times[i + 1]) {
                    val h = times[i + 1] - times[i] // span of segment
                    slope = hermiteDifferential(
                        h,
                        (clampedTime - times[i]) / h,
                        values[i][j],
                        values[i + 1][j],
                        tangents[i][j],
                        tangents[i + 1][j]
                    ) / h
                    break
                }
            }
            // For example, with times 0 and 1, end value 5, end slope 2 and t 1.5, the result is
            // 0.5*2 + 5 = 6.
            return (t - times[segmentIndex]) * slope + values[segmentIndex][j]
        }

        // Linear search - fine as iteration is likely to return early
        for (i in 0 until lastIndex) {
            if (t == times[i]) {
                return values[i][j] // exact hit
            } else if (t < times[i + 1]) {
                val h = times[i + 1] - times[i] // span of segment
                return hermiteInterpolate(
                    h,
                    (t - times[i]) / h,
                    values[i][j],
                    values[i + 1][j],
                    tangents[i][j],
                    tangents[i + 1][j]
                )
            }
        }
        // Reached when t is NaN, since every comparison with NaN fails.
        return 0f
    }

    /**
     * Writes every dimension into v. index is the first segment searched. If it is at or past the
     * last segment, v is left unchanged for times inside the range.
     */
    fun getPos(time: Float, v: AnimationVector, index: Int = 0) {
        val numPoints = times.size
        val w = values[0].size

        var segmentIndex = -1
        if (time <= times[0]) {
            segmentIndex = 0  // Clamp to start
        } else if (time >= times[numPoints - 1]) {
            segmentIndex = numPoints - 1 // Clamp to end
        }

        if (segmentIndex == -1) {
            // Linear search - fine as iteration is likely to return early
            for (i in index until numPoints - 1) {
                if (time == times[i]) {
                    // exact hit
                    for (d in 0 until w) {
                        v[d] = values[i][d]
                    }
                    return
                } else if (time < times[i + 1]) {
                    val h = times[i + 1] - times[i] // span of segment

                    val t = (time - times[i]) / h
                    for (d in 0 until w) {
                        // Hermite interpolation for current segment in each dimension
                        v[d] = hermiteInterpolate(
                            h, t, values[i][d],
                            values[i + 1][d],
                            tangents[i][d],
                            tangents[i + 1][d]
                        )
                    }
                    return
                }
            }
            return
        }

        // Outside the range: extrapolate along the slope at the clamped end point
        var clampedTime = times[segmentIndex]
        if (clampedTime < times[0]) {
            clampedTime = times[0]
        }
        if (clampedTime > times[numPoints - 1]) {
            clampedTime = times[numPoints - 1]
        }

        // scratch is sized to the dimension count in init, so this check holds and the end slopes
        // are computed once per call.
        if (scratch.size >= w) {
            for (i in 0 until numPoints - 1) {
                if (clampedTime <= times[i + 1]) {
                    val h = times[i + 1] - times[i] // span of segment
                    val t = (clampedTime - times[i]) / h
                    for (d in 0 until w) {
                        scratch[d] = hermiteDifferential(
                            h, t, values[i][d],
                            values[i + 1][d],
                            tangents[i][d],
                            tangents[i + 1][d]
                        ) / h
                    }
                    break
                }
            }
        }

        for (d in 0 until w) {
            // Each dimension extends linearly from the clamped end value along that end's
            // differential slope.
            v[d] = (time - times[segmentIndex]) * scratch[d] + values[segmentIndex][d]
        }
    }

    /**
     * Get the slope of the line at a given point
     *
     * @param time The point on the line, time for the curve
     * @param v The output vector for the curve slopes
     * @param index The segment at which the search starts
     */
    fun getSlope(time: Float, v: AnimationVector, index: Int = 0) {
        val length = times.size
        val w = values[0].size

        var segmentIndex = -1
        if (time <= times[0]) {
            segmentIndex = 0 // Clamp to start
        } else if (time >= times[length - 1]) {
            segmentIndex = length - 1 // Clamp to end
        }

        if (segmentIndex == -1) {
            for (i in index until length - 1) {
                // Dividing by h converts the derivative from local segment time to real time. A
                // time equal to an interior point takes the earlier segment's slope at its end.
                if (time <= times[i + 1]) {
                    val h = times[i + 1] - times[i] // span of segment

                    for (d in 0 until w) {
                        v[d] = hermiteDifferential(
                            h, (time - times[i]) / h, values[i][d],
                            values[i + 1][d],
                            tangents[i][d],
                            tangents[i + 1][d]
                        ) / h
                    }
                    return
                }
            }
            return
        }

        if (tangents[segmentIndex].size < w) {
            return // abort (not expected to happen)
        }

        // At or beyond either end, the stored tangent is returned directly rather than recomputed
        // from the Hermite differential.
        for (d in 0 until w) {
            v[d] = tangents[segmentIndex][d]
        }
    }
}
