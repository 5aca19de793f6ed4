/*
 * Migration edge between two named states, ordered by id and then by sequence.
 */
package unnamed

class MigrationEdge(val id: Int, val sequence: Int, val from: String, val to: String) :
        Comparable<MigrationEdge> {
    override fun compareTo(other: MigrationEdge): Int {
        val idDifference = id - other.id
        return if (idDifference != 0) idDifference else sequence - other.sequence
    }
}
