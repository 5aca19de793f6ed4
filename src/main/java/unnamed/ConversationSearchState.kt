/*
 * Keeps the active match of a conversation search as one global index over all parts' matches,
 * numbered in list order. next and previous wrap that index for a given total, resolve turns it
 * into per-part highlights, and withQuery restarts at LAST_MATCH, which is clamped to total - 1 so
 * a new search lands on the final match.
 */
package unnamed

data class ConversationSearchState(
    val query: String = "",
    val activeIndex: Int = LAST_MATCH,
    val navigationCount: Int = 0
) {
    /**
     * With total 5, index 0 wraps to (0 - 1 + 5) % 5 = 4, and LAST_MATCH is first clamped to 4,
     * then becomes 3.
     */
    fun next(total: Int): ConversationSearchState {
        if (total == 0) return this

        val currentIndex = if (activeIndex < total) activeIndex else total - 1
        val index = (currentIndex - 1 + total) % total
        return copy(
            activeIndex = index,
            navigationCount = navigationCount + 1
        )
    }

    /**
     * Moves the other way, wrapping total - 1 back to 0.
     */
    fun previous(total: Int): ConversationSearchState {
        if (total == 0) return this

        val currentIndex = if (activeIndex < total) activeIndex else total - 1
        val index = (currentIndex + 1 + total) % total
        return copy(
            activeIndex = index,
            navigationCount = navigationCount + 1
        )
    }

    fun resolve(parts: List<PartSearchMatches>): SearchResult {
        val total = parts.sumOf { it.total }
        if (total == 0) {
            return SearchResult(
                query = this.query,
                currentIndex = 0,
                totalMatches = 0,
                activeMessageId = null,
                navigationCount = this.navigationCount,
                highlights = emptyMap()
            )
        }

        val index = activeIndex.coerceAtMost(total - 1)
        var consumed = 0
        var activePartId: String? = null
        val highlights = buildMap {
            for (part in parts) {
                // With totals 3, 0, 2 and index 4, the first part gets an inactive highlight, the
                // empty part gets no map entry and the third is active at local index 1, shown as
                // 5 - 4 = 1.
                if (part.total == 0) continue

                val localIndex = index - consumed
                consumed += part.total
                if (localIndex in 0 until part.total) {
                    activePartId = part.partId
                    put(part.partId, part.highlightFor(query, localIndex, navigationCount))
                } else {
                    put(part.partId, MatchHighlight(query, null, -1, 0))
                }
            }
        }
        // The displayed position is counted from the last match.
        return SearchResult(
            query = this.query,
            currentIndex = total - index,
            totalMatches = total,
            activeMessageId = activePartId,
            navigationCount = this.navigationCount,
            highlights = highlights,
        )
    }

    fun withQuery(query: String): ConversationSearchState {
        return ConversationSearchState(
            query = query,
            activeIndex = LAST_MATCH,
            navigationCount = 0
        )
    }

    companion object {
        const val LAST_MATCH = Int.MAX_VALUE
    }
}
