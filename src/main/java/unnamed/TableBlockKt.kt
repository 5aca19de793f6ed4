/*
 * Renders a table block inside a message, either as a height-capped inline card or as a
 * full-screen dialog, with a caption header, a grid that scrolls on both axes, and a shimmering
 * placeholder while the table is still being produced. TableBlock converts the block to a table
 * model once per block, chooses the corner radius, height cap and header action from the
 * TableMode, and passes the model to TableBody, which wraps TableGrid in a vertical and a
 * horizontal scroll surface. TableGrid measures every cell through a custom MeasurePolicy, derives
 * column widths and row heights, and places the header row at the current vertical scroll offset
 * so it stays pinned. A scroll container remembered by TableBlock is provided through
 * LocalSearchScrollContainer, and the grid writes its pinned header height into that container on
 * every measure. ExpandedTableBlockDialog reuses TableBlock in Expanded mode, and the preview
 * functions build sample blocks with the Block builders.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import io.intercom.android.sdk.R
import io.intercom.android.sdk.blocks.lib.BlockType
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.blocks.lib.models.TableCell
import io.intercom.android.sdk.blocks.lib.models.TableRow

/** Height cap for the in-message (collapsed) table; a taller table scrolls within it. */
private val MaxTableHeight = 370.dp

/** Corner radius of the in-message (collapsed) table card. */
private val SmallCornerRadius = 8.dp

/** Corner radius used once the table is opened full-screen, instead of [SmallCornerRadius]. */
private val LargeCornerRadius = 12.dp

// Maximum width a cell is measured with before the column widths are resolved.
private val MinColumnWidth = 220.dp

/** Space between adjacent columns. */
private val ColumnSpacing = 16.dp

/**
 * Vertical clearance above a cell's content, and the same below it. A row's full height is its
 * tallest cell plus 2 * [CellVerticalPadding].
 */
private val CellVerticalPadding = 8.dp

/** Keeps the first and last columns clear of the card edge. */
private val CellHorizontalPadding = 16.dp

/** Slack reserved below the last row of the grid. */
private val TableBottomPadding = 8.dp

/** Hairline thickness for both the card outline and the internal dividers. */
private val BorderWidth = 1.dp

// Size of the expand / close glyphs on the header action.
private val IconSize = 20.dp

/**
 * Dimension of the table's header action — the expand / collapse touch target.
 */
private val HeaderActionSize = 40.dp

/**
 * Top padding of the table's header.
 */
internal val HeaderPadding = 16.dp

/**
 * Inset between the safe drawing area of the window and the table in the expanded dialog.
 */
private val DialogPadding = 16.dp

/**
 * Bottom padding around the "Generating table" status copy.
 */
private val PlaceholderPadding = 16.dp

/**
 * Shows [block] full-screen in a dialog, in the expanded table presentation.
 */
@Composable
internal fun ExpandedTableBlockDialog(block: Block, onDismiss: () -> Unit) {
    // Setting usePlatformDefaultWidth to false lifts the platform's default dialog width limit, so
    // the table can span the screen. A dismiss request and the close action in the header both
    // call the same onDismiss.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // The safe-drawing insets are applied first and DialogPadding inside them, so the 16dp gap
        // is measured from the system bars and cutouts, not from the raw window edge.
        TableBlock(
            block = block,
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .padding(DialogPadding)
                .fillMaxSize(),
            mode = TableMode.Expanded(onClose = onDismiss),
        )
    }
}

/**
 * Message part that renders a tabular block.
 *
 * Two presentations of the one block, selected by [mode]:
 *  - [TableMode.Collapsed] (default): an inline card capped at [MaxTableHeight], with an optional
 *    expand affordance in its header.
 *  - [TableMode.Expanded]: the same content without a height cap and with a close affordance, as
 *    shown by [ExpandedTableBlockDialog].
 *
 * The grid scrolls on both axes; its header row stays pinned while the body scrolls vertically.
 */
@Composable
internal fun TableBlock(
    block: Block,
    modifier: Modifier = Modifier,
    mode: TableMode = TableMode.Collapsed(),
    /**
     * When non-null, render the card with this shape instead of the default rounded corners.
     */
    shape: Shape? = null,
    /**
     * True while the owning message is still being generated. A table without body rows then shows
     * a shimmering "Generating table" placeholder, and a table with rows fades its body in.
     */
    initiallyExpanded: Boolean = false,
) {
    // The conversion reruns only when a different block is passed in, not on every recomposition.
    val tableModel = remember(block) { block.toTableModel() }
    // A table with no columns renders nothing at all, not even its caption header.
    if (tableModel.columnCount == 0) return

    // The placeholder shows only when the flag is set and the model has no body rows. For example,
    // a header-only block with initiallyExpanded = true gets the placeholder, while the same block
    // without the flag renders just its header row.
    val generating = initiallyExpanded && tableModel.rows.isEmpty()
    val isExpanded = mode is TableMode.Expanded

    // A caller-supplied shape wins in both modes. Without one, the inline card uses 8dp corners
    // and the expanded card uses 12dp.
    val cornerRadius = shape ?: RoundedCornerShape(if (isExpanded) LargeCornerRadius else SmallCornerRadius)

    // Collapsed (inline) keeps a [MaxTableHeight] cap so a tall body scrolls within a bounded area;
    // expanded drops the cap.
    val cardModifier = if (isExpanded) modifier else modifier.heightIn(max = MaxTableHeight)

    // Registered as the [LocalSearchScrollContainer] for the grid below.
    val table = remember { ScrollContainer() }

    // Clip, background and border all use the same shape, so the fill and the 1dp outline both
    // follow the rounded corners.
    Column(
        modifier = cardModifier
            .fillMaxWidth()
            .then(table.modifier)
            .clip(cornerRadius)
            .background(IntercomTheme.colors.container.codeBlock)
            .border(BorderWidth, IntercomTheme.colors.border.neutral, cornerRadius),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty or whitespace-only caption falls back to the localised data-table string.
        val caption = block.caption.ifBlank { stringResource(R.string.intercom_data_table) }
        // While the placeholder is showing, the header action is hidden. The generating flag is
        // also passed on, so the expand action can fade in once rows arrive instead of popping in.
        TableHeader(
            text = caption,
            mode = mode,
            showAction = !generating,
            animatedExpansion = initiallyExpanded,
        )

        // Expanded fills the remaining height of the column; collapsed takes at most that height.
        val bodyModifier = if (isExpanded) {
            // In expanded mode the body takes all the height the header leaves free, so the grid
            // fills the dialog.
            Modifier.weight(1f)
        } else {
            // With fill = false the body may be shorter than the space left. A short inline table
            // therefore hugs its content, and a tall one stops at the remaining share of the 370dp
            // cap and scrolls.
            Modifier.weight(1f, fill = false)
        }
        if (generating) {
            // The placeholder receives the same weight modifier as the body would, so it sits in
            // the same slot below the header.
            GeneratingTablePlaceholder(modifier = bodyModifier)
        } else {
            // The body fades in when the message is still being generated; otherwise it is shown at once.
            val materialise = remember { Animatable(if (initiallyExpanded) 0f else 1f) }
            // Keyed on Unit, this effect runs once per entry into composition. It fades the body
            // from 0 to 1 over 500ms with linear easing. When the flag is false, the Animatable
            // already starts at 1 and nothing animates.
            LaunchedEffect(Unit) {
                if (initiallyExpanded) {
                    materialise.animateTo(1f, animationSpec = tween(durationMillis = 500, easing = LinearEasing))
                }
            }
            // Everything below reads this card's scroll container as LocalSearchScrollContainer,
            // including the grid that records the pinned header height into it.
            CompositionLocalProvider(LocalSearchScrollContainer provides table) {
                // The highlight is looked up inside the provider, so it is resolved with this
                // card's container in scope.
                val blockHighlight = searchHighlight(block)
                // The alpha is read inside the graphicsLayer block, so each animation frame
                // updates only the layer and does not recompose TableBody.
                TableBody(model = tableModel, isExpanded = isExpanded, searchHighlight = blockHighlight, modifier = bodyModifier.graphicsLayer { alpha = materialise.value })
            }
        }
    }
}

/**
 * The "generating" state of a table: a shimmering "Generating table" line.
 */
@Composable
private fun GeneratingTablePlaceholder(modifier: Modifier = Modifier) {
    // One shared progress value runs from 0 to 1 over 1200ms and jumps back to 0 on each repeat.
    val transition = rememberInfiniteTransition(label = "TableGeneratingShimmer")
    val shimmerProgress by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(animation = tween(durationMillis = 1200, easing = LinearEasing), repeatMode = RepeatMode.Restart),
        label = "TableGeneratingShimmerProgress",
    )
    val baseColor = IntercomTheme.colors.text.primary
    val highlightColor = IntercomTheme.colors.text.secondary
    val label = stringResource(R.string.intercom_generating_table)
    val textStyle = IntercomTheme.typography.type04Point5
    // The 0.99 alpha forces the text into an offscreen layer, so the SrcAtop gradient below blends
    // only over pixels the glyphs drew, not over whatever lies behind the placeholder.
    Text(
        text = label,
        modifier = modifier
            .fillMaxWidth()
            .padding(start = CellHorizontalPadding, top = CellVerticalPadding, end = CellHorizontalPadding, bottom = PlaceholderPadding)
            .graphicsLayer(alpha = 0.99f)
            .drawWithContent {
                // The text must be drawn first, because SrcAtop keeps the gradient only where
                // destination pixels already exist.
                drawContent()
                val w = size.width
                val h = size.height
                val progress = shimmerProgress
                // The gradient is one width long and starts at progress·2w − w. With w = 300,
                // progress 0 puts it at −300 (fully off the left edge), 0.5 at 0, and 1 at 300, so
                // the highlight sweeps across and exits on the right.
                val startX = (progress * w * 2f) - w
                // The rectangle covers the whole text box. Its diagonal gradient runs from
                // (startX, 0) to (startX + w, h), with the highlight colour in the middle and the
                // base colour at both ends.
                drawRect(
                    brush = Brush.linearGradient(
                        colors = listOf(baseColor, highlightColor, baseColor),
                        start = Offset(startX, 0f),
                        end = Offset(startX + w, h),
                    ),
                    blendMode = BlendMode.SrcAtop,
                )
            },
        color = baseColor,
        style = textStyle,
    )
}

/**
 * The scrollable table body: a vertical and a horizontal scroll surface around the [TableGrid].
 */
@Composable
private fun TableBody(
    model: TableModel,
    isExpanded: Boolean,
    searchHighlight: SearchHighlight?,
    modifier: Modifier = Modifier,
) {
    // The vertical state is created here rather than inside verticalScroll, so the grid can read
    // its offset to pin the header row.
    val verticalScrollState = rememberScrollState()
    // BoxWithConstraints reads the viewport width before the horizontal scroll. The horizontal
    // scroll gives the grid unbounded width, so the grid could not learn the viewport size on its
    // own.
    BoxWithConstraints(
        modifier = modifier.fillMaxWidth().verticalScroll(state = verticalScrollState),
    ) {
        // The viewport width in pixels becomes the grid's minimum width, so a narrow table still
        // stretches across the card.
        val containerWidthPx = LocalDensity.current.run { maxWidth.roundToPx() }
        // Only the grid scrolls horizontally. The vertical scroll wraps the whole Box, so one
        // vertical offset moves every row at once.
        TableGrid(
            model = model,
            viewportWidthPx = containerWidthPx,
            verticalScrollState = verticalScrollState,
            searchHighlight = searchHighlight,
            modifier = Modifier
                .horizontalScroll(state = rememberScrollState()),
        )
    }
}

/** One cell, together with its offset in the table-wide order of search matches. */
@Composable
private fun TableCellContent(
    cell: TableCellModel,
    style: TextStyle,
    color: Color,
    searchHighlight: SearchHighlight?,
    caseIndex: Int,
    isMatchScrollOwner: Boolean,
) {
    // The annotated string is rebuilt only when the cell, the highlight or this cell's match
    // offset changes. The offset is passed so the ranges can line up with the table-wide match
    // order.
    val cellText = remember(cell, searchHighlight, caseIndex) {
        AnnotatedString(cell.text, searchHighlightRanges(cell.text, searchHighlight, caseIndex))
    }
    // The returned modifier and the layout callback are both attached to the Text below. The
    // returned object therefore sees this cell's text layout each time it changes.
    val matchScroll = rememberActiveMatchScroll(cellText, searchHighlight, isMatchScrollOwner)
    Text(
        text = cellText,
        modifier = matchScroll.modifier,
        color = color,
        style = style,
        onTextLayout = { matchScroll.onLayout(it) },
    )
}

/**
 * Lays the whole table out as rows of cells: the header row, then each body row, with a
 * `border.neutral` divider between adjacent rows. Every row is as tall as its tallest cell plus the
 * vertical cell padding. The header row stays pinned to the top of the visible area over a
 * `codeBlock` backing while the body scrolls.
 */
@Composable
private fun TableGrid(
    model: TableModel,
    viewportWidthPx: Int,
    verticalScrollState: ScrollState,
    searchHighlight: SearchHighlight?,
    modifier: Modifier = Modifier,
) {
    // Prepending the header makes index 0 the header everywhere below, in both the measure policy
    // and the content lambda.
    val rows = remember(model) { listOf(model.header) + model.rows }
    val query = searchHighlight?.query
    // Offset of each cell's first match in the table-wide match order.
    val caseIndices = remember(rows, query) {
        // This is a running sum in row-major order. Cells with 2, 0 and 3 matches get offsets 0, 2
        // and 2, and a fourth cell would start at 5. Without a highlight, every offset is 0.
        var offset = 0
        rows.flatten().map { cell ->
            val start = offset
            // Only the number of ranges counts here, and a cell without matches adds nothing.
            offset += searchHighlight?.let { searchHighlightRanges(cell.text, it).size } ?: 0
            start
        }
    }
    val columns = model.columnCount
    // rows always holds the header, so this is the number of body rows. It is also the number of
    // dividers: one below every row except the last.
    val bodyRowCount = (rows.size - 1).coerceAtLeast(0)
    val cellStyle = IntercomTheme.typography.type04Point5
    val primary = IntercomTheme.colors.text.primary
    val secondary = IntercomTheme.colors.text.secondary
    val neutralBorder = IntercomTheme.colors.border.neutral
    val codeBlock = IntercomTheme.colors.container.codeBlock
    val density = LocalDensity.current
    // Pixel sizes come from the current density and are all keys of the remember below, so a
    // density change rebuilds the measure policy.
    val minColumnWidthPx = density.run { MinColumnWidth.roundToPx() }
    val columnSpacingPx = density.run { ColumnSpacing.roundToPx() }
    val cellHorizontalPaddingPx = density.run { CellHorizontalPadding.roundToPx() }
    val cellVerticalPaddingPx = density.run { CellVerticalPadding.roundToPx() }
    val bottomPaddingPx = density.run { TableBottomPadding.roundToPx() }
    val neutralBorderPx = density.run { BorderWidth.roundToPx() }
    // The container may be absent, in which case the pinned header height is simply not recorded.
    val container = LocalSearchScrollContainer.current
    // The policy object is cached and rebuilt only when one of these inputs changes, including the
    // scroll state whose value it reads during placement.
    val measurePolicy = remember(
        rows,
        columns,
        bodyRowCount,
        minColumnWidthPx,
        cellVerticalPaddingPx,
        columnSpacingPx,
        cellHorizontalPaddingPx,
        viewportWidthPx,
        bottomPaddingPx,
        neutralBorderPx,
        container,
        verticalScrollState,
    ) {
        // Children arrive in the same order as the Layout content below: rows.size × columns cells
        // in row-major order, then bodyRowCount divider boxes, then one header backing box. Index
        // arithmetic assumes each row holds exactly columns cells.
        MeasurePolicy { measurables, constraints ->
            // Children are the cells row by row, then one divider per body row, then the header backing.
            val cellCount = rows.size * columns
            val cellMeasurables = measurables.subList(0, cellCount)
            val dividerMeasurables = measurables.subList(cellCount, cellCount + bodyRowCount)
            val backgroundMeasurable = measurables[cellCount + bodyRowCount]
            // Each cell is measured with a maximum width of MinColumnWidth (220dp), with no
            // minimum width and unbounded height. Longer text wraps within that width and grows
            // taller instead.
            val cellPlaceables = cellMeasurables.map { it.measure(Constraints(maxWidth = minColumnWidthPx)) }
            val cellWidths = rows.indices.map { rowIndex ->
                (0 until columns).map { columnIndex -> cellPlaceables[rowIndex * columns + columnIndex].width }
            }
            // The measured widths, grouped per row, are reduced to one width per column, with the
            // same 220dp pixel value passed along.
            val columnWidths = columnWidths(cellWidths, minColumnWidthPx)
            val rowHeights = rows.indices.map { rowIndex ->
                val tallestCell = (0 until columns).maxOf { columnIndex ->
                    cellPlaceables[rowIndex * columns + columnIndex].height
                }
                // A row is its tallest cell plus padding above and below. At density 2, a 40px
                // tallest cell gives 16 + 16 + 40 = 72px.
                cellVerticalPaddingPx * 2 + tallestCell
            }
            // The spacing appears only between columns. Widths of 150, 60 and 100px with 32px
            // spacing give 2 × 32 + 310 = 374px.
            val contentWidth = (columns - 1).coerceAtLeast(0) * columnSpacingPx + columnWidths.sum()
            val horizontalPadding = cellHorizontalPaddingPx * 2
            // The content plus both side paddings is compared with the viewport and the incoming
            // minimum, and the largest wins. With 374 + 64 = 438px against a 700px viewport, the
            // grid is 700px wide; content wider than the viewport makes the grid scroll
            // horizontally.
            val width = maxOf(contentWidth + horizontalPadding, maxOf(viewportWidthPx, constraints.minWidth))
            // Height is not capped here. The surrounding vertical scroll and the card's weight and
            // height cap decide how much is visible.
            val height = rowHeights.sum() + bottomPaddingPx
            // Dividers span the grid minus both side paddings, so they line up with the first and
            // last columns.
            val dividerWidth = (width - horizontalPadding).coerceAtLeast(0)
            val dividerPlaceables = dividerMeasurables.map { it.measure(Constraints.fixed(dividerWidth, neutralBorderPx)) }
            val headerHeight = rowHeights.first()
            // This is written on every measure, so the container always holds the current header
            // row height.
            container?.pinnedHeaderHeight = headerHeight
            // The backing covers the full grid width at exactly the header row's height.
            val backgroundPlaceable = backgroundMeasurable.measure(Constraints.fixed(width, headerHeight))
            layout(width, height) {
                // Reading the scroll value inside the placement block means scrolling re-places
                // the children without remeasuring any cells.
                val scrollOffset = verticalScrollState.value
                // The header row, its backing and the divider below it follow the vertical scroll.
                backgroundPlaceable.placeRelative(0, scrollOffset, zIndex = 1f)
                // rowTop advances through content coordinates for every row, including the header.
                // Body row 1 therefore starts at headerHeight even though the header itself is
                // drawn at the scroll offset.
                var rowTop = 0
                rows.indices.forEach { rowIndex ->
                    val isHeader = rowIndex == 0
                    // The vertical scroll shifts the content up by scrollOffset, so placing the
                    // header scrollOffset lower keeps it at the top of the visible area.
                    val y = if (isHeader) scrollOffset else rowTop
                    var x = cellHorizontalPaddingPx
                    for (columnIndex in 0 until columns) {
                        cellPlaceables[rowIndex * columns + columnIndex]
                            .placeRelative(x, y + cellVerticalPaddingPx, zIndex = if (isHeader) 2f else 0f)
                        // After each column the cursor moves by that column's width plus the
                        // spacing, so cells in a column share a left edge regardless of their own
                        // measured width.
                        x += columnWidths[columnIndex] + columnSpacingPx
                    }
                    rowTop += rowHeights[rowIndex]
                    // Every row except the last gets a divider below it. Four rows give
                    // bodyRowCount 3 and dividers after rows 0, 1 and 2.
                    if (rowIndex < bodyRowCount) {
                        // The header's divider follows the pinned header. The others sit at the
                        // bottom edge of their row in content coordinates.
                        val dividerY = if (isHeader) scrollOffset + headerHeight else rowTop
                        dividerPlaceables[rowIndex].placeRelative(
                            cellHorizontalPaddingPx,
                            dividerY,
                            zIndex = if (isHeader) 2f else 0f,
                        )
                    }
                }
            }
        }
    }
    // The order of children here must match the slicing in the measure policy: cells, then
    // dividers, then the backing.
    Layout(
        modifier = modifier,
        measurePolicy = measurePolicy,
        content = {
            rows.forEachIndexed { rowIndex, row ->
                val isHeader = rowIndex == 0
                // Header cells never own the active-match scroll. Only body cells do.
                row.forEachIndexed { columnIndex, tableCell ->
                    TableCellContent(
                        cell = tableCell,
                        style = cellStyle,
                        color = if (isHeader) primary else secondary,
                        searchHighlight = searchHighlight,
                        caseIndex = caseIndices[rowIndex * columns + columnIndex],
                        isMatchScrollOwner = !isHeader,
                    )
                }
            }
            repeat(bodyRowCount) { Box(Modifier.background(neutralBorder)) }
            // Backing painted behind the pinned header row.
            Box(Modifier.background(codeBlock))
        },
    )
}

/**
 * Caption row of the table card, with an expand action (collapsed) or a close action (expanded) at
 * its end. Collapsed, the caption is one ellipsised line centred against a fixed 40dp action.
 * Expanded, it wraps freely, top-aligned, with the action sized to one line of text.
 */
@Composable
private fun TableHeader(
    text: String,
    mode: TableMode,
    showAction: Boolean,
    animatedExpansion: Boolean,
) {
    val isExpanded = mode is TableMode.Expanded
    val headerStyle = IntercomTheme.typography.type04Point5.copy(fontWeight = FontWeight.SemiBold)
    // Expanded, the action is as tall as one line of the (scaled) title; collapsed it is a fixed size.
    val actionBarHeight = if (isExpanded) {
        // The line height comes from the text style and is converted with the current density, so
        // it tracks font scaling.
        with(LocalDensity.current) { headerStyle.lineHeight.toDp() }
    } else {
        HeaderActionSize
    }
    // This minimum is applied only in expanded mode. For a 24dp line height it is 20 + 12 + 16 =
    // 48dp, enough to keep the oversized touch target inside the header row.
    val minHeaderHeight = HeaderActionSize / 2 + (actionBarHeight / 2 + HeaderPadding)
    val headerActionModifier = Modifier
        .fillMaxWidth()
        .then(if (isExpanded) Modifier.heightIn(min = minHeaderHeight) else Modifier)
        .padding(
            start = 16.dp,
            top = HeaderPadding,
            end = 12.dp,
            bottom = 8.dp,
        )
    // Top alignment in expanded mode keeps the action level with the first line when the caption
    // wraps onto several lines.
    Row(
        modifier = headerActionModifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = if (isExpanded) Alignment.Top else Alignment.CenterVertically,
    ) {
        // Weight 1 gives the caption all the width the action does not take, so a long caption is
        // cut off or wrapped before it can push the action off the row.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = IntercomTheme.colors.text.secondary,
            style = headerStyle,
            maxLines = if (isExpanded) Int.MAX_VALUE else 1,
            overflow = if (isExpanded) TextOverflow.Clip else TextOverflow.Ellipsis,
        )
        val tint = IntercomTheme.colors.icon.muted
        when (mode) {
            is TableMode.Collapsed -> {
                val onExpand = mode.onExpand
                // Without an expand callback, a collapsed table shows no action at all.
                if (onExpand != null) {
                    // The expand action starts hidden while generating and fades in once it may be shown.
                    val visibility = remember { MutableTransitionState(if (animatedExpansion) false else showAction) }
                    // The target is reassigned on every recomposition, and AnimatedVisibility
                    // fades toward it over 500ms in either direction.
                    visibility.targetState = showAction
                    AnimatedVisibility(
                        visibleState = visibility,
                        enter = fadeIn(tween(durationMillis = 500, easing = LinearEasing)),
                        exit = fadeOut(tween(durationMillis = 500, easing = LinearEasing)),
                    ) {
                        // The slot height passed here is the fixed 40dp when collapsed, so the
                        // button fits its slot exactly.
                        TableHeaderAction(
                            iconRes = R.drawable.intercom_ic_expand,
                            description = "Expand table",
                            tint = tint,
                            onClick = onExpand,
                            iconPadding = actionBarHeight,
                        )
                    }
                }
            }
            is TableMode.Expanded -> TableHeaderAction(
                iconRes = R.drawable.intercom_ic_close,
                description = "Close expanded table",
                tint = tint,
                onClick = mode.onClose,
                iconPadding = actionBarHeight,
            )
        }
    }
}

/**
 * The table's header action: a [HeaderActionSize] touch target with its [IconSize] glyph centred,
 * inside a slot of height [iconPadding]. The button carries [description] as its content description.
 */
@Composable
private fun TableHeaderAction(
    iconRes: Int,
    description: String,
    tint: Color,
    onClick: () -> Unit,
    iconPadding: Dp,
) {
    // The button below uses requiredSize, so it ignores this slot's height and stays 40dp,
    // centred. With a 24dp slot it extends 8dp above and below.
    Box(
        modifier = Modifier.height(iconPadding),
        contentAlignment = Alignment.Center,
    ) {
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .requiredSize(HeaderActionSize)
                .semantics { contentDescription = description },
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(IconSize),
                tint = tint,
            )
        }
    }
}

/**
 * Preview of the inline card with a caption and three body rows.
 */
@Composable
private fun TableBlockPreview() {
    IntercomTheme {
        TableBlock(block = sampleTableBlock())
    }
}

/**
 * Preview of the inline card with more rows than fit under the height cap, so the body scrolls
 * beneath the pinned header row.
 */
@Composable
private fun TallTableBlockPreview() {
    IntercomTheme {
        TableBlock(block = tallSampleTableBlock())
    }
}

/**
 * Preview of the expanded presentation with a no-op close action.
 */
@Composable
private fun ExpandedTableBlockPreview() {
    IntercomTheme {
        TableBlock(block = sampleTableBlock(), mode = TableMode.Expanded(onClose = {}))
    }
}

/**
 * Preview of the generating state: a header-only table with the flag set shows the shimmer
 * placeholder and hides the expand action.
 */
@Composable
private fun GeneratingTableBlockPreview() {
    IntercomTheme {
        TableBlock(block = headerOnlyTableBlock(), initiallyExpanded = true)
    }
}

/**
 * Preview of the caption fallback to the localised data-table string.
 */
@Composable
private fun CaptionlessTableBlockPreview() {
    IntercomTheme {
        TableBlock(block = captionlessSampleTableBlock())
    }
}

/** A table cell holding a single paragraph with [text]. */
private fun captionlessCell(text: String): TableCell.Builder =
    TableCell.Builder().withContent(listOf(Block.Builder().withText(text).withType(BlockType.PARAGRAPH.serializedName)))

/**
 * A table without a caption: a header row and one body row.
 */
private fun captionlessSampleTableBlock(): Block = Block.Builder()
    .withType(BlockType.TABLE.serializedName)
    .withRows(
        listOf(
            TableRow.Builder().withCells(listOf(captionlessCell("Title"), captionlessCell("Year"), captionlessCell("IMDb rating"))),
            TableRow.Builder().withCells(listOf(captionlessCell("Spirited Away"), captionlessCell("2001"), captionlessCell("8.6"))),
        ),
    )
    .build()

/**
 * Builds a cell whose only content is one paragraph block holding the given text.
 */
private fun headerOnlyCell(text: String): TableCell.Builder =
    TableCell.Builder().withContent(listOf(Block.Builder().withText(text).withType(BlockType.PARAGRAPH.serializedName)))

/** A captioned table with a header row and no body rows. */
private fun headerOnlyTableBlock(): Block = Block.Builder()
    .withType(BlockType.TABLE.serializedName)
    .withCaption("Miyazaki feature films ranked by worldwide IMDb rating and critical acclaim")
    .withRows(
        listOf(
            TableRow.Builder().withCells(
                listOf(headerOnlyCell("Title"), headerOnlyCell("Year"), headerOnlyCell("IMDb rating"), headerOnlyCell("Notes")),
            ),
        ),
    )
    .build()

/**
 * Builds a cell whose only content is one paragraph block holding the given text.
 */
private fun sampleCell(text: String): TableCell.Builder =
    TableCell.Builder().withContent(listOf(Block.Builder().withText(text).withType(BlockType.PARAGRAPH.serializedName)))

private fun sampleTableBlock(): Block = Block.Builder()
    .withType(BlockType.TABLE.serializedName)
    .withCaption("Miyazaki feature films ranked by worldwide IMDb rating and critical acclaim")
    .withRows(
        listOf(
            TableRow.Builder().withCells(
                listOf(sampleCell("Title"), sampleCell("Year"), sampleCell("IMDb rating"), sampleCell("Notes")),
            ),
            TableRow.Builder().withCells(
                listOf(
                    sampleCell("Spirited Away"),
                    sampleCell("2001"),
                    sampleCell("8.6"),
                    sampleCell("Often his most acclaimed film worldwide; Oscar winner."),
                ),
            ),
            TableRow.Builder().withCells(
                listOf(
                    sampleCell("Princess Mononoke"),
                    sampleCell("1997"),
                    sampleCell("8.3"),
                    sampleCell("Darker, more violent fantasy epic; consistently near the top."),
                ),
            ),
            TableRow.Builder().withCells(
                listOf(
                    sampleCell("My Neighbor Totoro"),
                    sampleCell("1988"),
                    sampleCell("8.1"),
                    sampleCell("Gentle childhood fantasy that became Ghibli's mascot."),
                ),
            ),
        ),
    )
    .build()

/**
 * Builds a cell whose only content is one paragraph block holding the given text.
 */
private fun tallCell(text: String): TableCell.Builder =
    TableCell.Builder().withContent(listOf(Block.Builder().withText(text).withType(BlockType.PARAGRAPH.serializedName)))

/** A table with more body rows than fit below [MaxTableHeight]. */
private fun tallSampleTableBlock(): Block {
    // Each inner list supplies four values in column order for one body row, matching the four
    // header cells.
    val films = listOf(
        listOf("Spirited Away", "2001", "8.6", "Often his most acclaimed film worldwide; Oscar winner."),
        listOf("Princess Mononoke", "1997", "8.3", "Darker, more violent fantasy epic."),
        listOf("My Neighbor Totoro", "1988", "8.1", "Gentle childhood fantasy; Ghibli's mascot."),
        listOf("Howl's Moving Castle", "2004", "8.2", "Wartime fantasy adapted from Diana Wynne Jones."),
        listOf("Castle in the Sky", "1986", "8.0", "The first official Studio Ghibli feature."),
        listOf("Kiki's Delivery Service", "1989", "7.8", "Coming-of-age tale of a young witch."),
        listOf("Porco Rosso", "1992", "7.7", "A seaplane-flying pilot cursed with a pig's face."),
        listOf("The Wind Rises", "2013", "7.7", "Biographical drama about an aircraft designer."),
        listOf("Ponyo", "2008", "7.6", "A goldfish princess who longs to become human."),
        listOf("The Boy and the Heron", "2023", "7.5", "Late-career fantasy; won the Oscar for Best Animated Feature."),
    )
    val builder = Block.Builder()
        .withType(BlockType.TABLE.serializedName)
        .withCaption("Miyazaki feature films ranked by worldwide IMDb rating and critical acclaim")
    val header = listOf(
        TableRow.Builder().withCells(listOf(tallCell("Title"), tallCell("Year"), tallCell("IMDb rating"), tallCell("Notes"))),
    )
    // Each four-element list is destructured by position, so every row must keep that column
    // order.
    val body = films.map { (title, year, rating, notes) ->
        TableRow.Builder().withCells(listOf(tallCell(title), tallCell(year), tallCell(rating), tallCell(notes)))
    }
    // The header row goes first, because it becomes row 0 when the block is read back as a table.
    return builder.withRows(header + body).build()
}
