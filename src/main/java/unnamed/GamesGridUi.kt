/*
 * Lays out games either in a vertical grid with a fixed column count, fed by a paged source or a
 * plain list, or in a horizontal row under a category header. Both grid overloads build the same
 * layout: an optional full-width header, then one GameView per game, then extra grid content from
 * the caller, which receives the column count. GamesRowWithHeader stacks a header, a small spacer
 * and the private GamesRow. GamesRow picks the item gap and the row height from isFirst and the
 * category type. Each item wraps the click and long-click callbacks so they receive that item's
 * game.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Paged overload: itemContent turns each element of items into a GameDetails, and the caller may
 * pass the grid state to keep or control the scroll position.
 */
@Composable
fun <T : Any> GamesGrid(
    modifier: Modifier = Modifier,
    items: PagedItems<T>,
    itemContent: (T) -> GameDetails?,
    state: LazyGridState = rememberLazyGridState(),
    title: String? = null,
    subtitle: String = "",
    columns: Int = 3,
    onClick: (GameDetails?) -> Unit,
    showDivider: Boolean = false,
    onLongClick: (GameDetails?) -> Unit,
    flagsA: Boolean = false,
    spacing: Dp = AppTheme.spacing.large,
    content: LazyGridScope.(Int) -> Unit = { },
) {
    // Horizontal content padding uses the spacing parameter, while vertical padding and the gaps
    // between items always come from the theme.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier.fillMaxSize(),
        state = state,
        contentPadding = PaddingValues(horizontal = spacing, vertical = AppTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
    ) {
        // Full-width header above the games
        if (title != null) {
            // maxLineSpan makes the header fill a whole line, so with columns = 3 it takes all
            // three cells and the first game starts on the next line.
            item(span = { GridItemSpan(maxLineSpan) }) {
                CategoryHeaderRow(
                    Modifier,
                    title,
                    subtitle,
                    -1,
                    true,
                    spacing = AppTheme.spacing.none,
                    color = Color.Unspecified,
                    showAction = flagsA,
                    onAction = {},
                )
            }
        }
        // No key is given, so the lazy grid tracks these items by position.
        items(count = items.itemCount) { index ->
            val game = items[index]?.let(itemContent)
            // If items[index] is null or itemContent returns null, the slot still holds a grid
            // position but draws nothing, which leaves an empty cell.
            if (game != null) {
                GameView(
                    modifier = Modifier.animateItem().fillMaxWidth(),
                    game = game,
                    onClick = { onClick(game) },
                    index = index,
                    onLongClick = { onLongClick(game) },
                    showDivider = showDivider,
                )
            }
        }
        // Runs after the header and games, so anything it adds appears below them; the column
        // count lets the caller size spans to match the grid.
        content(columns)
    }
}

/**
 * List overload: it has the same layout as the paged version but takes no modifier or state, so
 * the grid always fills the available size and keeps its own remembered scroll state.
 */
@Composable
fun GamesGrid(
    list: List<GameDetails>,
    title: String? = null,
    subtitle: String = "",
    columns: Int = 3,
    onClick: (GameDetails) -> Unit,
    showDivider: Boolean = false,
    onLongClick: (GameDetails) -> Unit,
    flagsA: Boolean = false,
    spacing: Dp = AppTheme.spacing.large,
    content: LazyGridScope.(Int) -> Unit = { },
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = spacing, vertical = AppTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
    ) {
        // Full-width header above the games
        if (title != null) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                CategoryHeaderRow(
                    Modifier,
                    title,
                    subtitle,
                    -1,
                    true,
                    spacing = AppTheme.spacing.none,
                    color = Color.Unspecified,
                    showAction = flagsA,
                    onAction = {},
                )
            }
        }
        // Keys are list indices, so identity follows position: inserting a game at the front
        // re-keys every later item, and animateItem then animates by slot, not by game.
        itemsIndexed(list, key = { index, _ -> index }) { index, game ->
            GameView(
                modifier = Modifier.animateItem().fillMaxWidth(),
                game = game,
                onClick = { onClick(game) },
                index = index,
                onLongClick = { onLongClick(game) },
                showDivider = showDivider,
            )
        }
        content(columns)
    }
}

/**
 * Shows a padded category header over a horizontally scrolling row of games; count and onAction go
 * only to the header, and the remaining options go to the row.
 */
@Composable
fun GamesRowWithHeader(
    modifier: Modifier = Modifier,
    list: List<GameDetails>,
    title: String,
    count: Int = -1,
    subtitle: String? = null,
    flagsA: Boolean = false,
    showDivider: Boolean = false,
    isFirst: Boolean = false,
    type: CategoryType = CategoryType.STANDARD,
    state: LazyListState = rememberLazyListState(),
    key: (Int, GameDetails) -> Any = { index, _ -> index },
    onClick: (GameDetails) -> Unit,
    onLongClick: (GameDetails) -> Unit,
    onAction: () -> Unit = {},
) {
    Column(
        modifier = modifier.padding(vertical = AppTheme.spacing.medium)
    ) {
        // A null subtitle becomes an empty string, because the header always expects a String.
        CategoryHeaderRow(
            Modifier.padding(horizontal = AppTheme.spacing.large),
            title,
            subtitle ?: "",
            count,
            true,
            spacing = AppTheme.spacing.none,
            color = Color.Unspecified,
            showAction = flagsA,
            onAction = onAction,
        )
        Spacer(Modifier.height(AppTheme.spacing.small))
        // The caller's key function is forwarded unchanged, so row item identity follows the same
        // rule as the default in GamesRow, which is by index.
        GamesRow(
            list = list,
            isFirst = isFirst,
            showDivider = showDivider,
            type = type,
            state = state,
            key = key,
            onClickItem = { onClick(it) },
            onLongClickItem = { onLongClick(it) },
        )
    }
}

@Composable
private fun GamesRow(
    modifier: Modifier = Modifier,
    list: List<GameDetails>,
    isFirst: Boolean = false,
    showDivider: Boolean = false,
    type: CategoryType = CategoryType.STANDARD,
    state: LazyListState = rememberLazyListState(),
    key: (Int, GameDetails) -> Any = { index, _ -> index },
    onClickItem: (GameDetails) -> Unit,
    onLongClickItem: (GameDetails) -> Unit,
) {
    // The first row places its games with no gap; every other row uses the small theme gap.
    val itemSpacing = if (isFirst) {
        AppTheme.spacing.none
    } else {
        AppTheme.spacing.small
    }
    // isFirst is checked before type, so a first row whose type is RECOMMENDED still uses the
    // top-seven image height.
    val imageHeight = if (isFirst) {
        AppTheme.casinoStyle.categoryWithGamesStyle.top7GameImageHeight
    } else if (type == CategoryType.RECOMMENDED) {
        AppTheme.casinoStyle.categoryWithGamesStyle.recommendedGameImageHeight
    } else {
        AppTheme.casinoStyle.categoryWithGamesStyle.gameImageHeight
    }

    // The row's height is fixed to the chosen image height, and each GameView is laid out within
    // that height.
    LazyRow(
        modifier = modifier.fillMaxWidth().height(imageHeight),
        state = state,
        horizontalArrangement = Arrangement.spacedBy(itemSpacing, Alignment.Start),
    ) {
        // Only this row passes isFirst and type to GameView; the grid items use that view's own
        // defaults for both.
        itemsIndexed(list, key = key) { index, game ->
            GameView(
                modifier = Modifier.animateItem(),
                game = game,
                onClick = onClickItem,
                isFirst = isFirst,
                index = index,
                onLongClick = onLongClickItem,
                showDivider = showDivider,
                type = type,
            )
        }
    }
}
