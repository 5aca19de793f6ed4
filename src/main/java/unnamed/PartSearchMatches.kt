/*
 * Keeps per-block match counts for one part and maps a part-wide occurrence index to its block.
 */
package unnamed

import io.intercom.android.sdk.blocks.lib.models.Block

data class PartSearchMatches(val partId: String, val blockCounts: List<Pair<Block, Int>>) {
    val total: Int = blockCounts.sumOf { it.second }

    /**
     * With counts 2 and 3, occurrence 3 gives index 1 in the second block; an index past total
     * gives a null block and -1.
     */
    fun highlightFor(query: String, occurrence: Int, scrollToken: Int): MatchHighlight {
        var remaining = occurrence
        for ((block, count) in blockCounts) {
            if (remaining < count) return MatchHighlight(query, block, remaining, scrollToken)
            remaining -= count
        }
        return MatchHighlight(query, null, -1, scrollToken)
    }
}
