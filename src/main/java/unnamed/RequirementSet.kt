/*
 * Holds a list of requirements, and a response whose count is zero maps to the one shared EMPTY
 * instance.
 */
package unnamed

class RequirementSet(@JvmField val requirements: List<Requirement>) {
    companion object {
        val EMPTY = RequirementSet(emptyList())

        fun create(response: RequirementsResponse): RequirementSet {
            // The decision uses requirementCount, not the list itself.
            if (response.requirementCount == 0) {
                return EMPTY
            }
            return RequirementSet(response.requirementList)
        }
    }
}
