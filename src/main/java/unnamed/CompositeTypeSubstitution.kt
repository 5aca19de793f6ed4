/*
 * Chains two type substitutions into one. A lookup takes the first's projection for a type and
 * falls back to the second only when the first has none. Annotation filtering and top-level type
 * preparation run through the first and then the second.
 */
package unnamed

/**
 * A [TypeSubstitution] that applies two type substitutions in sequence.
 */
class CompositeTypeSubstitution private constructor(
    private val first: TypeSubstitution,
    private val second: TypeSubstitution,
) : TypeSubstitution() {
    /**
     * Never empty, since create returns the other operand instead of building a composite with an
     * empty side.
     */
    override fun isEmpty(): Boolean {
        return false
    }

    override operator fun get(key: KotlinType): TypeProjection? {
        return first[key] ?: second[key]
    }

    override fun approximateCapturedTypes(): Boolean {
        // Approximation is requested if either part requests it.
        return first.approximateCapturedTypes() || second.approximateCapturedTypes()
    }

    override fun approximateContravariantCapturedTypes(): Boolean {
        return first.approximateContravariantCapturedTypes() ||
                second.approximateContravariantCapturedTypes()
    }

    override fun filterAnnotations(annotations: Annotations): Annotations {
        // The second filter sees the first filter's result, so the order of the two matters.
        return second.filterAnnotations(
            first.filterAnnotations(annotations)
        )
    }

    override fun prepareTopLevelType(topLevelType: KotlinType, position: Variance): KotlinType {
        return second.prepareTopLevelType(
            first.prepareTopLevelType(topLevelType, position),
            position
        )
    }

    companion object {
        /**
         * Create a substitution that applies two type substitutions in sequence.
         * Empty substitutions are elided.
         */
        @JvmStatic
        fun create(first: TypeSubstitution,
                   second: TypeSubstitution): TypeSubstitution {
            return when {
                first.isEmpty() -> second
                second.isEmpty() -> first
                else -> CompositeTypeSubstitution(first, second)
            }
        }
    }
}
