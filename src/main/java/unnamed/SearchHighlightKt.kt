/*
 * Builds search-match highlighting for text blocks and scrolls the active match into view. A
 * MatchHighlight provided through LocalPartSearchHighlight becomes a SearchHighlight for each
 * block. Its query then yields background-coloured spans over the text, and the span in the active
 * colour marks the current match. rememberActiveMatchScroll waits for the text layout and measures
 * that span. It then asks the text's own requester, or an enclosing container from
 * LocalSearchScrollContainer, to bring the span into view with a margin.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.blocks.lib.models.Block
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

val LocalPartSearchHighlight: ProvidableCompositionLocal<MatchHighlight?> =
    compositionLocalOf { null }

private val SearchScrollMargin = 96.dp

val LocalSearchScrollContainer: ProvidableCompositionLocal<ScrollContainer?> =
    staticCompositionLocalOf { null }

private fun Rect.withVerticalMargin(margin: Float): Rect =
    copy(top = top - margin, bottom = bottom + margin)

// The active match is the span whose background uses the active highlight colour.
fun activeSearchRange(clean: AnnotatedString, search: SearchHighlight?): TextRange? {
    // Only the occurrence equal to activeOccurrence gets highlightActive from
    // searchHighlightRanges, so when activeOccurrence is -1 no span matches and the result is
    // null.
    val activeHighlight = search?.colors?.highlightActive ?: return null
    val active = clean.spanStyles.firstOrNull { it.item.background == activeHighlight }
        ?: return null
    return TextRange(active.start, active.end)
}

/**
 * Clamps the match to the container's height before adding the margin, e.g. top -50 and bottom 30
 * in a 400-high container with margin 20 become top -20 and bottom 50.
 */
fun containerScrollRect(scrolled: Rect, containerHeight: Float, margin: Float): Rect =
    scrolled.copy(
        top = scrolled.top.coerceIn(0f, containerHeight),
        bottom = scrolled.bottom.coerceIn(0f, containerHeight),
    ).let { visible -> visible.copy(top = visible.top - margin, bottom = visible.bottom + margin) }

fun highlightFor(
    match: MatchHighlight,
    block: Block,
    colors: SearchColors,
): SearchHighlight? {
    // Blocks whose type is not searchable get no highlighting at all.
    if (block.type !in searchableBlockTypes) return null
    // -1 matches no non-negative occurrence index, so blocks other than the active one show only
    // plain highlights.
    val activeInBlock = if (match.activeBlock == block) match.activeOccurrence else -1
    return SearchHighlight(
        query = match.query,
        colors = colors,
        activeOccurrence = activeInBlock,
        scrollToken = match.scrollToken,
    )
}

@Composable
fun Block.searchHighlight(): SearchHighlight? =
    LocalPartSearchHighlight.current?.let { match ->
        highlightFor(match, this, SearchTheme.colors.search)
    }

fun searchHighlightRanges(
    text: String,
    search: SearchHighlight?,
    baseOccurrence: Int = 0,
): List<AnnotatedString.Range<SpanStyle>> {
    val highlight = search ?: return emptyList()
    // Occurrence indices start at baseOccurrence so separately highlighted pieces can share one
    // numbering; the found ranges are inclusive, hence end is last plus one.
    return SearchOccurrences.findOccurrences(text, highlight.query).mapIndexed { index, range ->
        val isActive = (baseOccurrence + index) == highlight.activeOccurrence
        AnnotatedString.Range(
            item = SpanStyle(
                color = highlight.colors.highlightText,
                background = if (isActive) highlight.colors.highlightActive
                else highlight.colors.highlight,
            ),
            start = range.first,
            end = range.last + 1,
        )
    }
}

fun AnnotatedString.withSearchHighlights(search: SearchHighlight?): AnnotatedString {
    val ranges = searchHighlightRanges(text, search)
    // Returns the same instance when nothing matches, skipping a rebuild.
    if (ranges.isEmpty()) return this
    return AnnotatedString.Builder(this).apply {
        ranges.forEach { range -> addStyle(range.item, range.start, range.end) }
    }.toAnnotatedString()
}

@Composable
fun rememberActiveMatchScroll(
    clean: AnnotatedString,
    match: SearchHighlight?,
    hasPinnedHeader: Boolean = false,
): ScrollRequestState {
    val scrollState = remember { ScrollRequestState() }
    val activeRange = activeSearchRange(clean, match)
    // Query, scroll token and active start identify one scroll request, so an unchanged triple
    // means this match was already scrolled to, while a new token scrolls to the same match again.
    val currentMatch = match?.let {
        Triple(it.query, it.scrollToken, activeRange?.start)
    }
    // Saved across recreation, so a restored screen does not scroll again to a match it already
    // handled.
    val lastMatch = rememberSaveable { mutableStateOf<Triple<String, Int, Int?>?>(null) }
    val margin = with(LocalDensity.current) { SearchScrollMargin.toPx() }
    val scrollContainer = LocalSearchScrollContainer.current

    LaunchedEffect(activeRange, currentMatch, clean.text) {
        // Clearing the record when no match is active lets the same match scroll again once it
        // becomes active later.
        if (activeRange == null) {
            lastMatch.value = null
            return@LaunchedEffect
        }
        if (currentMatch == lastMatch.value) return@LaunchedEffect
        // Wait until the layout reflects the current text before measuring the match.
        val pinned = snapshotFlow { scrollState.layoutResult }
            .filterNotNull()
            .first { it.layoutInput.text.text == clean.text }
        // Recorded only after the layout is ready, so an effect cancelled while waiting leaves the
        // request to be handled on the next run.
        lastMatch.value = currentMatch

        val rect = pinned.getPathForRange(activeRange.start, activeRange.end).bounds
        // Without a container the text's own requester does the scroll, and the same fallback
        // applies below when either set of coordinates is missing or detached.
        if (scrollContainer == null) {
            scrollState.requester.bringIntoView(rect.withVerticalMargin(margin))
            return@LaunchedEffect
        }

        val textNestedScroll = scrollState.coordinates?.takeIf { it.isAttached }
        val container = scrollContainer.coordinates?.takeIf { it.isAttached }
        if (textNestedScroll == null || container == null) {
            scrollState.requester.bringIntoView(rect.withVerticalMargin(margin))
            return@LaunchedEffect
        }

        // Moves the match from text coordinates into container coordinates, e.g. a match at top 10
        // in text placed 300 below the container's top ends up at top 310.
        val inContainer = rect.translate(container.localPositionOf(textNestedScroll, Offset.Zero))
        val visible = containerScrollRect(inContainer, container.size.height.toFloat(), margin)
        scrollContainer.requester.bringIntoView(visible)

        // Keep the match clear of a pinned header inside the container.
        val headerClearance = if (hasPinnedHeader) scrollContainer.pinnedHeaderHeight else 0f
        scrollState.requester.bringIntoView(rect.copy(top = rect.top - headerClearance))
    }
    return scrollState
}
