/*
 * Waits for the first paging hint that lands far outside the presented items, then makes the
 * fetcher snapshot jump. Append and prepend hints are merged and filtered by JumpHintPredicate;
 * the match is logged at level 3 when enabled, and onJump runs at most once per call.
 */
package unnamed

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.merge

internal class HintConsumptionCoroutine<Key : Any, Value : Any>(
    private val pageFetcher: PageFetcherSnapshot<Key, Value>
) {
    suspend operator fun invoke() {
        // If both hint flows finish without a match, firstOrNull yields null and no jump happens.
        val firstJumpHint = merge(
            pageFetcher.hintHandler.hintFor(LoadType.APPEND),
            pageFetcher.hintHandler.hintFor(LoadType.PREPEND)
        ).firstOrNull(JumpHintPredicate(pageFetcher)::invoke)

        firstJumpHint?.let { hint ->
            if (PagingLog.isLoggable(3)) {
                PagingLog.log(
                    3,
                    "Jump triggered on PagingSource ${pageFetcher.pagingSource} by $hint",
                    null
                )
            }

            pageFetcher.onJump()
        }
    }

    internal class JumpHintPredicate<Key : Any, Value : Any>(
        private val pageFetcher: PageFetcherSnapshot<Key, Value>
    ) {
        /**
         * The counts are negated, so a presentedItemsBefore of -50 becomes 50; against a
         * jumpThreshold of 30 that hint triggers a jump.
         */
        operator fun invoke(hint: PriorityItem) = hint.presentedItemsBefore.times(-1).let {
            it > pageFetcher.config.jumpThreshold || hint.presentedItemsAfter.times(-1) > pageFetcher.config.jumpThreshold
        }
    }
}
