/*
 * The pieces of the casino lobby (CasinoScreenKt) and its game grids (GamesGridUi): a game tile,
 * a category header, the category rows (the first, top-7 row and the others), the big-wins row, the
 * live feed's tabs and rows, and the pop-up of a feed bet. Sizes and colours come from AppTheme.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImage
import java.math.BigDecimal

/** A game tile: its image (or its name on an empty card), tapped or long-pressed as the caller says. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GameView(
    modifier: Modifier = Modifier,
    game: GameDetails,
    onClick: (GameDetails) -> Unit,
    index: Int,
    onLongClick: (GameDetails) -> Unit,
    showDivider: Boolean = false,
    isFirst: Boolean = false,
    type: CategoryType = CategoryType.STANDARD,
) {
    val style = AppTheme.casinoStyle.categoryWithGamesStyle
    // Only the recommended layout prefers recommendedGameImage, and it falls back to imageUrl when
    // that is null; every other type uses imageUrl alone, so image can still end up null.
    val image = if (type == CategoryType.RECOMMENDED) game.recommendedGameImage ?: game.imageUrl else game.imageUrl
    // The tile stretches to its row's height when it is the first (top-7) tile or sits in a
    // non-standard row; otherwise its size comes from the caller's modifier and the style's aspect
    // ratio. The test tag joins id and index, so game 42 at index 3 gets "game-42-3".
    Box(
        modifier = modifier
            .then(if (isFirst || type != CategoryType.STANDARD) Modifier.fillMaxHeight() else Modifier)
            .aspectRatio(style.gameImageAspectRatio)
            .clip(AppTheme.shapes.medium)
            .background(AppTheme.colors.bgCard)
            .combinedClickable(onClick = { onClick(game) }, onLongClick = { onLongClick(game) })
            .setTagAndId("game-${game.gameId}-$index"),
        contentAlignment = Alignment.Center,
    ) {
        // The Box stacks its children in order, so the name is drawn first and shows on the empty
        // card; when an image exists it is drawn over it, filling and cropping the tile.
        Text(
            text = game.name,
            modifier = Modifier.padding(AppTheme.spacing.small),
            color = AppTheme.colors.fgPrimary,
            style = AppTheme.typography.labelSmall,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        if (image != null) {
            AsyncImage(model = image, contentDescription = game.name, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        // The divider is added last, so it lies over the image along the tile's bottom edge.
        if (showDivider) HorizontalDivider(modifier = Modifier.align(Alignment.BottomCenter))
    }
}

/** A category's title with its subtitle, its game count (when not negative) and an optional action. */
@Composable
fun CategoryHeaderRow(
    modifier: Modifier,
    title: String,
    subtitle: String,
    count: Int,
    showCount: Boolean,
    spacing: Dp,
    color: Color,
    showAction: Boolean,
    onAction: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted column takes all the width the count and action leave, which keeps those
        // two at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            // A caller passing Color.Unspecified gets the theme's primary foreground through
            // takeOrElse.
            Text(text = title, style = AppTheme.typography.titleMedium, color = color.takeOrElse(AppTheme.colors.fgPrimary))
            // An empty subtitle adds no line at all, so the title stays centred vertically on its
            // own.
            if (subtitle.isNotEmpty()) {
                Text(text = subtitle, style = AppTheme.typography.bodySmall, color = AppTheme.colors.fgSecondary)
            }
        }
        // Both conditions must hold. CategoryContent passes -1 for a category without gamesCount,
        // which hides the number; a count of 0 still shows as "0".
        if (showCount && count >= 0) {
            Text(text = count.toString(), style = AppTheme.typography.labelMedium, color = AppTheme.colors.fgSecondary)
        }
        // The "see_all" label is the only tappable part of the header and calls onAction.
        if (showAction) {
            Text(
                text = getAppString("see_all"),
                modifier = Modifier.padding(start = AppTheme.spacing.small).noRippleClickable { onAction() },
                style = AppTheme.typography.labelMedium,
                color = AppTheme.colors.fgAccent,
            )
        }
    }
}

/**
 * Only Color.Unspecified is replaced; any real colour, transparent included, is kept.
 */
private fun Color.takeOrElse(other: Color) = if (this == Color.Unspecified) other else this

/**
 * A category row of the lobby: its header, whose action opens the category (toggleCategoryFavorite
 * receives the category), and its games, tapped or long-pressed as the caller says; the recommended
 * row uses the recommended layout.
 */
@Composable
fun CategoryContent(
    categoryGame: List<GameDetails>,
    toggleCategoryFavorite: (GameCategory) -> Unit,
    gameCategory: GameCategory,
    isRecommended: Boolean,
    isFavorites: Boolean,
    icon: Int,
    onGameClick: (GameDetails) -> Unit,
    onGameLongClick: (GameDetails) -> Unit,
) {
    // The column's tag is built from the slug, e.g. a category with slug "slots" is tagged
    // "category-slots".
    Column(modifier = Modifier.setTagAndId("category-${gameCategory.slug}")) {
        Row(modifier = Modifier.padding(start = AppTheme.spacing.large), verticalAlignment = Alignment.CenterVertically) {
            // The icon comes from a drawable resource id and is tinted with the accent colour; it
            // has no content description.
            Icon(painter = painterResource(icon), contentDescription = null, tint = AppTheme.colors.fgAccent)
            // gamesCount is a Long narrowed with toInt, and a missing one becomes -1, which
            // CategoryHeaderRow treats as "no count". The header action hands the whole category
            // to toggleCategoryFavorite, and flagsA is passed as true.
            GamesRowWithHeader(
                list = categoryGame,
                title = gameCategory.name,
                count = gameCategory.gamesCount?.toInt() ?: -1,
                flagsA = true,
                showDivider = isFavorites,
                type = if (isRecommended) CategoryType.RECOMMENDED else CategoryType.STANDARD,
                onClick = onGameClick,
                onLongClick = onGameLongClick,
                onAction = { toggleCategoryFavorite(gameCategory) },
            )
        }
    }
}

/** The lobby's first category row, in the top-7 layout; its header action opens the category, its games as the caller says. */
@Composable
fun Top7Content(
    categoryGame: List<GameDetails>,
    gameCategory: GameCategory,
    toggleCategoryFavorite: (GameCategory) -> Unit,
    isFavorites: Boolean,
    onGameClick: (GameDetails) -> Unit,
    onGameLongClick: (GameDetails) -> Unit,
) {
    // take keeps at most TOP_GAMES games, or the whole list when it is shorter, and isFirst makes
    // every tile fill the row's height.
    GamesRowWithHeader(
        modifier = Modifier.setTagAndId("category-${gameCategory.slug}"),
        list = categoryGame.take(TOP_GAMES),
        title = gameCategory.name,
        flagsA = true,
        showDivider = isFavorites,
        isFirst = true,
        onClick = onGameClick,
        onLongClick = onGameLongClick,
        onAction = { toggleCategoryFavorite(gameCategory) },
    )
}

/**
 * The cap on the first row's games: a list of 12 shows its first 7, a list of 4 shows all 4.
 */
private const val TOP_GAMES = 7

/** The big wins: one card per win with its game's image, player and amount; a tap opens the game. */
@Composable
fun BigWinsList(
    bigWinsFeedList: List<BigWinFeedItem>,
    onBigWinFeedClick: (BigWinFeedItem) -> Unit,
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
    ) {
        // Each card is as wide as the style's plain tile height, and both the card and its tile
        // report the same feed item on a tap.
        items(bigWinsFeedList) { item ->
            Column(modifier = Modifier.width(AppTheme.casinoStyle.categoryWithGamesStyle.gameImageHeight).noRippleClickable { onBigWinFeedClick(item) }) {
                // Every tile here gets index 0, and a long press does nothing.
                GameView(game = item.gameDetails, onClick = { onBigWinFeedClick(item) }, index = 0, onLongClick = {})
                // A missing player login is shown as an empty line, so every card keeps the same
                // layout.
                Text(text = item.bet.playerLogin.orEmpty(), style = AppTheme.typography.labelSmall, color = AppTheme.colors.fgSecondary)
                // toPlainString avoids exponent notation, so a payout held as 1E+3 reads "1000".
                Text(text = item.bet.payout.toPlainString(), style = AppTheme.typography.labelMedium, color = AppTheme.colors.fgAccent)
            }
        }
    }
}

/** The live feed's tabs, one per feed; choosing one sends SelectFeed. */
@Composable
fun FeedHeader(
    feedList: List<FeedType>,
    selectedFeed: FeedType,
    function: (CasinoAction) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.spacing.large, vertical = AppTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
    ) {
        // The weighted title takes the spare width and pushes the feed tabs to the right.
        Text(text = getAppString("live_feed"), modifier = Modifier.weight(1f), style = AppTheme.typography.titleMedium, color = AppTheme.colors.fgPrimary)
        // FeedType.CASINO is labelled "casino" and every other feed "sports"; only the tab equal
        // to selectedFeed gets the accent colour.
        feedList.forEach { feed ->
            Text(
                text = getAppString(if (feed == FeedType.CASINO) "casino" else "sports"),
                modifier = Modifier.noRippleClickable { function(CasinoAction.SelectFeed(feed)) },
                style = AppTheme.typography.labelMedium,
                color = if (feed == selectedFeed) AppTheme.colors.fgAccent else AppTheme.colors.fgSecondary,
            )
        }
    }
}

/** One row of the live feed: the game, the player and the amount; tapping the game sends it to onGameClick. */
@Composable
fun LeaderboardItem(
    feedType: FeedType,
    index: Int,
    item: LeaderboardFeedItem,
    currencyPosition: CurrencyPosition,
    onGameClick: (Bet) -> Unit,
) {
    val bet = item.feedItem
    // The tag uses the lowercased feed name and the row index, e.g. the CASINO feed's third row
    // (index 2) is "feed-casino-2".
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.spacing.large, vertical = AppTheme.spacing.small)
            .setTagAndId("feed-${feedType.name.lowercase()}-$index"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the game name is tappable; the player and amount columns ignore taps.
        Text(
            text = bet.gameName.orEmpty(),
            modifier = Modifier.weight(1f).noRippleClickable { onGameClick(bet) },
            style = AppTheme.typography.bodySmall,
            color = AppTheme.colors.fgPrimary,
        )
        Text(text = bet.playerLogin.orEmpty(), modifier = Modifier.weight(1f), style = AppTheme.typography.bodySmall, color = AppTheme.colors.fgSecondary)
        // The amount is the feed item's own amount, not the bet's, and it turns to the accent
        // colour only when hasWon is true.
        Text(
            text = formatFeedAmount(item.amount, bet.currencyCode, currencyPosition),
            style = AppTheme.typography.labelMedium,
            color = if (item.hasWon) AppTheme.colors.fgAccent else AppTheme.colors.fgSecondary,
        )
    }
}

private fun formatFeedAmount(amount: BigDecimal, currency: String?, position: CurrencyPosition): String {
    // Rounds half up to two decimals, so 12.345 becomes "12.35" and 5 becomes "5.00";
    // toPlainString keeps large values out of exponent form.
    val value = amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
    // A null currency code turns into an empty string, so the amount can still be formatted.
    val code = currency.orEmpty()
    // START puts the code before the amount and any other position after it, and trim removes the
    // spare space when there is no code: ("EUR", 5, START) gives "EUR 5.00", (null, 5, END) gives
    // "5.00".
    return if (position == CurrencyPosition.START) "$code $value".trim() else "$value $code".trim()
}

/** A feed bet over the screen: its game, player and amounts; a tap anywhere closes it. */
@Composable
fun CasinoGamePopupUI(
    navItem: Bet,
    position: CurrencyPosition,
    onDismiss: () -> Unit,
) {
    // The scrim covers the whole screen with the page colour at 80% opacity and handles the
    // dismissing tap; contentAlignment places the card at the bottom.
    Box(
        modifier = Modifier.fillMaxSize().background(AppTheme.colors.bgPage.copy(alpha = 0.8f)).noRippleClickable { onDismiss() },
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The card sets no click handler of its own, so a tap on it still reaches the scrim's
        // handler.
        Column(
            modifier = Modifier.fillMaxWidth().clip(AppTheme.shapes.large).background(AppTheme.colors.bgCard).padding(AppTheme.spacing.large),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        ) {
            Text(text = navItem.gameName.orEmpty(), style = AppTheme.typography.titleMedium, color = AppTheme.colors.fgPrimary)
            Text(text = navItem.playerLogin.orEmpty(), style = AppTheme.typography.bodySmall, color = AppTheme.colors.fgSecondary)
            // The stake is shown in the primary colour and the payout below it in the accent
            // colour, both formatted with the same currency position.
            Text(text = formatFeedAmount(navItem.betAmount, navItem.currencyCode, position), style = AppTheme.typography.bodyMedium, color = AppTheme.colors.fgPrimary)
            Text(text = formatFeedAmount(navItem.payout, navItem.currencyCode, position), style = AppTheme.typography.bodyMedium, color = AppTheme.colors.fgAccent)
        }
    }
}
