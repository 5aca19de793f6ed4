/*
 * Builds the game details page and its "more info" bottom sheet from a GameDetailsUiState, turning
 * every user gesture into a GameDetailsAction passed to the single onAction callback.
 * GameDetailsScreen draws the scrolling page only once details are loaded: Header with GameImage
 * and GameInfo, then ActionButtons, the info entry row and the related-games section. The sheet is
 * driven only by state.dialogOpen. DialogOpened and DialogClosed are sent so the state owner can flip
 * that flag. MoreInfoView fills the sheet by composing MoreInfoViewItem rows, AboutGameView with
 * its chips, and GameProviderView with ProviderCard.
 */
package com.pelvevan.casino.ui.screens.gamedetails

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.fallback
import unnamed.*

/**
 * Root of the page; it holds no state of its own, so everything shown comes from state and every
 * change must come back through onAction.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GameDetailsScreen(state: GameDetailsUiState, onAction: (GameDetailsAction) -> Unit) {
    // Until details are loaded nothing of the page is drawn, but the bottom sheet below is still
    // handled on its own, so it can be shown even then.
    if (!state.loading) {
        val gameDetails = state.gameDetails
        // Keying on gameId drops the remembered scroll state whenever another game is shown, for
        // example after Loaded, so the new page starts at the top; a null id is a valid
        // key.
        key(gameDetails?.gameId) {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = AppTheme.spacing.medium),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small)
            ) {
                // Missing details fall back to empty strings, so the header still lays out with a
                // blank name and provider; an empty URL is handed on to GameImage.
                Header(
                    name = gameDetails?.name ?: "",
                    provider = gameDetails?.provider?.translatedName ?: "",
                    gameDetails?.imageUrl ?: "",
                    state,
                    onAction
                )
                // When details are null hasDemo defaults to false, so only the primary play or
                // login button appears.
                ActionButtons(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = AppTheme.spacing.large,
                            vertical = AppTheme.spacing.medium
                        ),
                    state.isAuthorized,
                    onAction,
                    gameDetails?.hasDemo ?: false
                )
                // The "game info" row is offered only when details exist, because the sheet it
                // opens needs them to show anything.
                if (gameDetails != null) {
                    GameInfoView(onClick = { onAction(GameDetailsAction.DialogOpened) })
                }
                // The related-games section animates in or out as categoriesWithGames becomes
                // non-empty or empty, rather than appearing abruptly.
                AnimatedVisibility(visible = state.categoriesWithGames.isNotEmpty()) {
                    AboutGameViewHost(state, onAction)
                }
            }
        }
    }
    val modalState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    if (state.dialogOpen) {
        ModalBottomSheetHost(state, modalState, onAction)
    }
}

/**
 * Wraps the related-games list in horizontal padding and maps its two click callbacks onto
 * Loaded and CategoryChanged actions.
 */
@Composable
private fun AboutGameViewHost(state: GameDetailsUiState, onAction: (GameDetailsAction) -> Unit) {
    state.categoriesWithGames.let {
        Column(
            modifier = Modifier.padding(horizontal = AppTheme.spacing.large),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CategoriesWithGamesView(
                it,
                onGameItemClick = { game -> onAction(GameDetailsAction.Loaded(game)) },
                onSearchItemClick = { type ->
                    onAction(
                        GameDetailsAction.CategoryChanged(
                            type
                        )
                    )
                })
        }
    }
}

/**
 * Shows the details sheet; closing it by swipe or scrim only sends DialogClosed, so the sheet
 * stays until the caller clears dialogOpen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ModalBottomSheetHost(
    state: GameDetailsUiState,
    modalState: SheetState,
    onAction: (GameDetailsAction) -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = { onAction(GameDetailsAction.DialogClosed) },
        sheetState = modalState,
        containerColor = AppTheme.colors.bgSurface,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        val gameDetails = state.gameDetails
        // With null details the sheet still opens but holds only the drag handle.
        if (gameDetails != null) {
            MoreInfoView(gameDetails)
        }
    }
}

/**
 * Titles the section by substituting the game name into a localized template, then adds the
 * optional long description and the info chips.
 */
@Composable
fun AboutGameView(gameDetails: GameDetails) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        // The localized value of "apps_game_name" acts as the placeholder token: if "game_about"
        // reads "About {game}" and the token reads "{game}", a game named "Lucky Seven" gives
        // "About Lucky Seven"; if the token is absent the template is shown unchanged.
        Text(
            text = AppStrings.getAppString("game_about")
                .replace(AppStrings.getAppString("apps_game_name"), gameDetails.name),
            style = AppTheme.typography.titleMedium
        )
        val longDescription = gameDetails.longDescription
        if (longDescription != null) {
            Text(
                text = longDescription,
                style = AppTheme.typography.bodyMedium
            )
        }
        InfoChips(
            volatility = gameDetails.volatility,
            demo = gameDetails.hasDemo,
            bonusRound = gameDetails.hasBonusRound
        )
    }
}

/**
 * Both buttons take weight 1f, so with a demo they share the row equally after the spacing, and
 * without one the primary button fills the full width.
 */
@Composable
fun ActionButtons(
    modifier: Modifier,
    authorized: Boolean,
    onAction: (GameDetailsAction) -> Unit,
    hasDemo: Boolean
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        verticalAlignment = Alignment.Top
    ) {
        // Label and action are chosen together: an authorized user gets "play_now" and PlayClicked,
        // otherwise "real_play" and LoginClicked, so the same slot leads a guest to sign in.
        PrimaryButtonComponent(
            modifier = Modifier.weight(1f),
            text = AppStrings.getAppString(if (authorized) "play_now" else "real_play"),
            onClick = if (authorized) {
                { onAction(GameDetailsAction.PlayClicked) }
            } else {
                { onAction(GameDetailsAction.LoginClicked) }
            })
        if (hasDemo) {
            SecondaryButtonComponent(
                modifier = Modifier.weight(1f),
                text = AppStrings.getAppString("fun_play"),
                style = ButtonStyle.Outlined,
                onClick = { onAction(GameDetailsAction.TryClicked) })
        }
    }
}

/**
 * The whole row, icon and label, is the click target; only the icon changes with isFavorite, the
 * label text stays the same.
 */
@Composable
fun Favorites(modifier: Modifier, onClick: () -> Unit, isFavorite: Boolean) {
    val image = painterResource(
        if (isFavorite) R.drawable.ic_favorite_selected else R.drawable.ic_favourites
    )
    Row(
        modifier = modifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = image,
            contentDescription = null,
            modifier = Modifier.size(AppTheme.dimension.iconSize)
        )
        Text(
            text = AppStrings.getAppString(R.string.favorites),
            style = AppTheme.typography.bodySmall,
            color = AppTheme.colors.fgSecondary
        )
    }
}

/**
 * The box has a fixed aspect ratio from the casino style, so the image height follows from the
 * width the caller gives it, here half of the header row.
 */
@Composable
fun GameImage(url: String, modifier: Modifier) {
    val imageAspectRatio = AppTheme.casinoStyle.categoryWithGamesStyle.gameImageAspectRatio
    val corners = AppTheme.spacing.small
    Box(
        modifier = modifier.aspectRatio(imageAspectRatio),
        contentAlignment = Alignment.Center
    ) {
        // Coil shows the ic_logo fallback when the request data is null, which covers whatever
        // takeIfNotBlank returns for a blank URL; FillBounds stretches the picture to the box even
        // if its own ratio differs.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(url.takeIfNotBlank())
                .crossfade(true)
                .fallback(R.drawable.ic_logo)
                .build(),
            contentDescription = "Image",
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(corners)),
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * Stacks name and provider as one tight group, and adds the favourites toggle below only when the
 * state allows adding favourites.
 */
@Composable
fun GameInfo(
    modifier: Modifier,
    name: String,
    provider: String,
    showAddToFavourites: Boolean,
    favourite: Boolean,
    onFavoriteClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = name,
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.typography.titleLarge
            )
            Text(
                text = provider,
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.fgSecondary,
                style = AppTheme.typography.labelMedium
            )
        }
        if (showAddToFavourites) {
            Favorites(
                modifier = Modifier,
                onClick = { onFavoriteClick() },
                isFavorite = favourite
            )
        }
    }
}

/**
 * A rounded pill; the background is drawn with the full shape before the inner padding, so the
 * colour covers the padded area around the text.
 */
@Composable
fun GameInfoChip(backgroundColor: Color, text: String, textColor: Color) {
    Box(
        modifier = Modifier
            .background(backgroundColor, AppTheme.shapes.full)
            .clip(AppTheme.shapes.full)
            .padding(
                vertical = AppTheme.spacing.nano,
                horizontal = AppTheme.spacing.small
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Text(text = text, color = textColor, style = AppTheme.typography.labelSmall)
    }
}

/**
 * Entry row that opens the details sheet through onClick; it has no ripple feedback.
 */
@Composable
fun GameInfoView(onClick: () -> Unit) {
    // Order matters here: the click area is applied before the outer padding, so it also covers
    // the side margins, while clip and border come after it, drawing the outlined card inset, and
    // the last padding spaces the content inside the border.
    Row(
        modifier = Modifier
            .noRippleClickable { onClick() }
            .fillMaxWidth()
            .padding(horizontal = AppTheme.spacing.large)
            .clip(AppTheme.shapes.extraLarge)
            .border(
                width = AppTheme.dimension.borderSizeSM,
                color = AppTheme.colors.outlineDefault,
                shape = AppTheme.shapes.extraLarge
            )
            .padding(AppTheme.spacing.large),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = AppStrings.getAppString("app_casino_game_info"),
            modifier = Modifier.weight(1f),
            style = AppTheme.typography.labelLarge
        )

        // A tinted arrow drawable loaded through AsyncImage as a static resource, sized like the
        // other icons.
        AsyncImage(
            model = R.drawable.ic_arrow_down,
            contentDescription = null,
            modifier = Modifier.size(AppTheme.dimension.iconSize),
            colorFilter = ColorFilter.tint(AppTheme.colors.fgSecondary)
        )
    }
}

@Composable
fun GameProviderView(provider: ProviderModel) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = AppStrings.getAppString("game_provider"),
            style = AppTheme.typography.titleMedium
        )
        ProviderCard(provider = provider)
    }
}

/**
 * Image and info both take weight 1f, so they split the row width left after the extraLarge spacer
 * equally; favourite clicks become FavouriteToggled
 * for the shown game.
 */
@Composable
fun Header(
    name: String,
    provider: String,
    imageUrl: String,
    state: GameDetailsUiState,
    onAction: (GameDetailsAction) -> Unit,
) {
    Row(
        modifier = Modifier.padding(horizontal = AppTheme.spacing.large),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        GameImage(url = imageUrl, modifier = Modifier.weight(1f))
        Spacer(Modifier.width(AppTheme.spacing.extraLarge))
        GameInfo(
            modifier = Modifier.weight(1f),
            name = name,
            provider = provider,
            showAddToFavourites = state.isAuthorized,
            favourite = state.isFavorite,
            onFavoriteClick = { onAction(GameDetailsAction.FavouriteToggled(state.gameIdOrDefault())) }
        )
    }
}

/**
 * FlowRow wraps chips onto new lines when they don't fit the width, using the same medium gap
 * across and down.
 */
@Composable
fun InfoChips(
    volatility: Volatility,
    demo: Boolean,
    bonusRound: Boolean
) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium)
    ) {
        InfoChipsContent(
            volatility = volatility,
            demo = demo,
            bonusRound = bonusRound
        )()
    }
}

/**
 * Content of the bottom sheet: title block, a list of bet and payout details, then the about and
 * provider sections, each separated by extraLarge spacing.
 */
@Composable
fun MoreInfoView(gameDetails: GameDetails) {
    Column(Modifier
        .fillMaxWidth()
        .padding(horizontal = AppTheme.spacing.extraLarge)
        .padding(bottom = AppTheme.spacing.extra2Large),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraLarge),
        horizontalAlignment = Alignment.Start) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = gameDetails.name,
                style = AppTheme.typography.titleLarge,
            )
            // The provider line is left out when the translated name is null, instead of showing
            // an empty text.
            gameDetails.provider.translatedName?.let {
                Text(
                    text = it,
                    color = AppTheme.colors.fgSecondary,
                    style = AppTheme.typography.bodyMedium,
                )
            }
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
            horizontalAlignment = Alignment.Start
        ) {
            // The "game_details" heading is always shown, even when every field below is null and
            // the list is empty.
            Text(
                text = AppStrings.getAppString("game_details"),
                style = AppTheme.typography.titleMedium
            )
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each row appears only when its field is present; numeric values are shown with
                // plain toString, so no currency or number formatting is applied.
                gameDetails.minBet?.let {
                    MoreInfoViewItem(AppStrings.getAppString("minBet"), it.toString())
                }
                gameDetails.maxBet?.let {
                    MoreInfoViewItem(AppStrings.getAppString("maxBet"), it.toString())
                }
                // Paylines must be non-blank, not merely non-null; the check also lets the value
                // be passed where a non-null String is required.
                if (!gameDetails.paylines.isNullOrBlank()) {
                    MoreInfoViewItem(AppStrings.getAppString("paylines"), gameDetails.paylines)
                }
                // rtp is passed as is, so it must already be text; unlike the numeric fields it
                // gets no conversion.
                gameDetails.rtp?.let {
                    MoreInfoViewItem(AppStrings.getAppString("rtp"), it)
                }
                gameDetails.maxPayout?.let {
                    MoreInfoViewItem(AppStrings.getAppString("max_payout"), it.toString())
                }
            }
        }
        AboutGameView(gameDetails)
        GameProviderView(gameDetails.provider)
    }
}

/**
 * One label-value row with a divider under it; the label takes all free width so values line up at
 * the right edge, and a long label wraps rather than pushing the value off.
 */
@Composable
fun MoreInfoViewItem(label: String, value: String) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = AppTheme.spacing.small),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                style = AppTheme.typography.bodyMedium
            )
            Text(
                text = value,
                style = AppTheme.typography.labelMedium,
            )
        }
        HorizontalDivider(
            thickness = AppTheme.dimension.borderSizeSM,
            color = AppTheme.colors.outlineDefault,
        )
    }
}

/**
 * Card with an initials badge on the left and the provider name plus a fixed "licensed_provider"
 * line on the right.
 */
@Composable
fun ProviderCard(provider: ProviderModel) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = AppTheme.colors.bgContainerActive,
                shape = AppTheme.shapes.medium
            )
            .padding(AppTheme.spacing.small),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(AppTheme.gameInfoStyle.providerImageSize)
                    .background(
                        color = AppTheme.gameInfoStyle.providerBackgroundColor,
                        shape = AppTheme.shapes.medium
                    ),
                contentAlignment = Alignment.Center
            ) {
                // First two characters of the provider name
                val initials = provider.translatedName
                    ?.let { it.take(2) }
                    ?: ""
                Text(
                    text = initials,
                    color = AppTheme.gameInfoStyle.providerImageTextColor,
                    style = AppTheme.typography.bodyMedium
                )
            }
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The name line is skipped when translatedName is null, leaving only the licensed
                // text beside the badge.
                provider.translatedName?.let {
                    Text(
                        text = it,
                        modifier = Modifier.fillMaxWidth(),
                        style = AppTheme.typography.labelLarge
                    )
                }
                Text(
                    text = AppStrings.getAppString("licensed_provider"),
                    modifier = Modifier.fillMaxWidth(),
                    style = AppTheme.typography.bodyMedium
                )
            }
        }
    }
}
