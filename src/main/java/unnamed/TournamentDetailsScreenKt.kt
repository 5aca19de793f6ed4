/*
 * Renders a tournament details screen from a view model's state and sends every user interaction
 * back to it as a TournamentDetailsAction. TournamentDetailsScreen collects the state and hands
 * it, with the view model's onAction, to TournamentDetailsScreenImpl. The Impl function chooses
 * between a loading indicator, an error panel with retry, or the details body. The body is one
 * LazyColumn: a header and a tab selector come first, then either the how-to-play sections or the
 * leaderboard items, depending on state.selectedTab. The composables hold no screen state of their
 * own beyond scroll positions and a remembered list, so every tab, chip and button change takes
 * effect only when the view model emits a new state.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import java.time.ZonedDateTime

/**
 * Collects the state flow with collectAsStateWithLifecycle, which gathers values only while the
 * lifecycle is at least STARTED. It passes the bound method viewModel::onAction down, so the rest
 * of the file sees only a state value and a callback.
 */
@Composable
internal fun TournamentDetailsScreen(viewModel: TournamentDetailsViewModel) {
    val state by viewModel.state().collectAsStateWithLifecycle()
    TournamentDetailsScreenImpl(state, viewModel::onAction)
}

/**
 * The branch order matters. isLoading is checked first, so a loading state still shows the spinner
 * even if it carries an old errorMessage or no details yet.
 */
@Composable
private fun TournamentDetailsScreenImpl(state: TournamentDetailsState, onAction: (TournamentDetailsAction) -> Unit) {
    Box(modifier = Modifier.fillMaxSize().background(AppTheme.colors.bgPage), contentAlignment = Alignment.TopStart) {
        when {
            state.isLoading -> LoadingIndicator()
            // This branch catches both an explicit error and a missing details object. That is why
            // the else branch can pass state.details as a non-null TournamentDetails.
            state.errorMessage != null || state.details == null ->
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth()
                        .padding(AppTheme.spacing.extraLarge),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.large),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // errorMessage is treated as a string key for AppStrings, not as display text.
                    // When details is null but no message is set, the key "something_went_wrong"
                    // is looked up instead.
                    Text(
                        text = AppStrings.getAppString(state.errorMessage ?: "something_went_wrong"),
                        color = AppTheme.colors.fgSecondary,
                        style = AppTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center,
                    )
                    // Retry only dispatches TournamentDetailsAction.Reload. The loading or error
                    // branch shown next depends entirely on the state the view model emits
                    // afterwards.
                    SecondaryButtonComponent(
                        text = AppStrings.getAppString("retry"),
                        size = ButtonSize.Medium,
                        onClick = { onAction(TournamentDetailsAction.Reload) },
                    )
                }
            else -> TournamentDetailsBody(state, state.details, onAction)
        }
    }
}

/**
 * Every item reads from the same state and details snapshot. Changing the tab only swaps the items
 * that follow the first two, while the header and selector stay in place.
 */
@Composable
private fun TournamentDetailsBody(state: TournamentDetailsState, details: TournamentDetails, onAction: (TournamentDetailsAction) -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = AppTheme.spacing.medium),
    ) {
        // The header is always the first item, whichever tab is selected, so the countdown, prize
        // pool and participate button stay visible on both tabs.
        item { DetailsHeader(state, details, onAction) }

        item {
            DetailsTabSelector(
                selectedTab = state.selectedTab,
                onTabSelected = { onAction(TournamentDetailsAction.TabSelected(it)) },
            )
        }

        // This when is exhaustive over DetailsTab. A new enum entry would need a branch here and a
        // label in DetailsTabSelector, or compilation fails.
        when (state.selectedTab) {
            DetailsTab.HOW_TO_PLAY -> {
                // HowItWorksSteps is declared in no file and its texts have no keys in the tree: not drawn.
                // The awards take the currency code from the tournament and the position from
                // state, the same pair the header's prize pool uses, so all amounts are formatted
                // alike.
                item { AwardsSection(modifier = Modifier, tiers = details.prizes, currencyCode = details.tournament.currencyCode, currencyPosition = state.currencyPosition) }
                item {
                    EligibleContentSection(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.spacing.extraLarge),
                        eligibleGames = state.eligibleGames,
                        showFavourites = state.showFavourites,
                        eligibleSports = state.eligibleSports,
                        onAction = onAction,
                    )
                }
                // The chips and the content below them are separate list items tied together only
                // through state.selectedInfoSection. A chip tap sends SelectInfoSection, and the
                // content switches when the new state arrives.
                item {
                    InfoSectionChips(
                        selectedInfoSection = state.selectedInfoSection,
                        onSelect = { onAction(TournamentDetailsAction.InfoSectionSelected(it)) },
                    )
                }
                // The selected section's text comes from the details.
                item {
                    InfoSectionContent(
                        selectedInfoSection = state.selectedInfoSection,
                        details = details,
                    )
                }
            }
            // leaderboardItems adds its rows into this same LazyColumn scope, right after the
            // header and the tab selector.
            DetailsTab.LEADERBOARD -> leaderboardItems(state, details, onAction)
        }
    }
}

// ─── Header ───────────────────────────────────────────────────────────────────

@Composable
private fun DetailsHeader(state: TournamentDetailsState, details: TournamentDetails, onAction: (TournamentDetailsAction) -> Unit) {
    // Builds the banner with its overlays, the title, the countdown and player count, an optional
    // own-position row and an optional participate button. These are stacked with extraLarge
    // spacing.
    val tournament = details.tournament
    // The countdown is derived from tournament.validTo and may be null. A null value shows the
    // finished label and also hides the participate button further down.
    val countdown = tournament.validTo?.takeIf { it.isAfter(ZonedDateTime.now()) }?.let { rememberTournamentCountdown(it) }
    // hasCountdown is used only to gate the "in" badge. That badge therefore needs the tournament
    // to be active, to have a countdown, and the player to be opted in.
    val hasCountdown = tournament.isActive && countdown != null
    val countdownLabels = tournamentCountdownLabels()
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraLarge),
    ) {
        // Clipping the outer Box with the medium shape rounds the banner and also trims the badge
        // and the prize card at its edges.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.spacing.extraLarge)
                .clip(AppTheme.shapes.medium),
            contentAlignment = Alignment.TopStart,
        ) {
            // A fixed 2.1 aspect ratio sets the banner's height from its width. For example, a
            // 420dp wide banner is 420 / 2.1 = 200dp tall.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2.1f)
                    .background(AppTheme.colors.bgActionDefault),
                contentAlignment = Alignment.Center,
            ) {
                val bannerAsset = tournament.bannerImageUrl
                // With a null or empty URL, no load is attempted and the logo is drawn at a fixed
                // icon size. If a real URL fails to load, AsyncImage uses the same logo as its
                // error painter, fitted to the whole banner.
                if (!bannerAsset.isNullOrEmpty()) {
                    AsyncImage(
                        model = tournament.bannerImageUrl,
                        contentDescription = tournament.bannerAlt,
                        modifier = Modifier.fillMaxSize(),
                        error = painterResource(Drawables.ic_logo),
                        contentScale = ContentScale.Fit,
                    )
                } else {
                    Image(
                        painter = painterResource(Drawables.ic_logo),
                        contentDescription = null,
                        modifier = Modifier.size(AppTheme.dimension.iconExtraLarge),
                    )
                }
            }
            // The badge is drawn after the banner inside the Box, so it sits on top of the image
            // at the top-start corner.
            if (tournament.isOptedIn && hasCountdown) {
                Text(
                    text = AppStrings.getAppString("tournament_header_in"),
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(AppTheme.spacing.medium)
                        .clip(AppTheme.shapes.full)
                        .background(AppTheme.colors.bgActionActive)
                        .padding(horizontal = AppTheme.spacing.medium, vertical = AppTheme.spacing.micro),
                    color = AppTheme.colors.fgOnAccent,
                    style = AppTheme.typography.labelMedium,
                )
            }
            // The prize pool card is anchored to the bottom-end corner over the banner. shadow is
            // applied before clip, so the shadow is drawn outside the rounded shape rather than
            // being cut off by it.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(AppTheme.spacing.medium)
                    .shadow(
                        elevation = AppTheme.spacing.extraLarge,
                        shape = AppTheme.shapes.medium,
                        ambientColor = AppTheme.colors.shadowColor,
                        spotColor = AppTheme.colors.shadowColor,
                    )
                    .clip(AppTheme.shapes.medium)
                    .background(AppTheme.colors.bgCard)
                    .padding(horizontal = AppTheme.spacing.medium, vertical = AppTheme.spacing.small),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = AppStrings.getAppString("tournament_details_prize_pool"),
                    color = AppTheme.colors.fgSecondary,
                    style = AppTheme.typography.bodySmall,
                )
                TournamentAmount(
                    prizeAmount = tournament.totalPrizeAmount,
                    currencyCode = tournament.currencyCode,
                    currencyPosition = state.currencyPosition,
                )
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        ) {
            Text(
                text = tournament.name,
                modifier = Modifier.padding(horizontal = AppTheme.spacing.extraLarge),
                color = AppTheme.colors.fgPrimary,
                style = AppTheme.typography.headlineSmall,
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.spacing.extraLarge),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The details-specific "ends in" key is tried first. The general tournament
                    // page string is used when that key has no value.
                    Text(
                        text = AppStrings.getAppStringWithFallback("tournament_details_ends_in", AppStrings.getAppString("tournament_page_ends_in")),
                        color = AppTheme.colors.fgSecondary,
                        style = AppTheme.typography.bodySmall,
                    )
                    // A non-null countdown is formatted with the localized unit labels from
                    // tournamentCountdownLabels. A null countdown shows the finished string in the
                    // same pill.
                    Text(
                        text = countdown?.format(countdownLabels) ?: AppStrings.getAppString("tournament_header_finished"),
                        modifier = Modifier
                            .clip(AppTheme.shapes.large)
                            .background(AppTheme.colors.bgActionDefault)
                            .padding(horizontal = AppTheme.spacing.small, vertical = AppTheme.spacing.micro),
                        color = AppTheme.colors.fgPrimary,
                        style = AppTheme.typography.labelSmall,
                    )
                }

                Column(
                    verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
                    horizontalAlignment = Alignment.End,
                ) {
                    Text(
                        text = AppStrings.getAppString("tournament_page_players"),
                        color = AppTheme.colors.fgSecondary,
                        style = AppTheme.typography.labelSmall,
                    )
                    // The player count appears only once the standings are LoadedStandings. Before
                    // that, the label is shown above an empty string.
                    Text(
                        text = (state.standings as? StandingsState.LoadedStandings)?.standings?.totalStandingCount?.toString().orEmpty(),
                        color = AppTheme.colors.fgPrimary,
                        style = AppTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold),
                    )
                }
            }
        }

        (state.standings as? StandingsState.LoadedStandings)?.standings?.playerStanding?.let { standing ->
            TournamentYourPositionRow(
                standing = standing,
                currency = tournament.currencyCode,
                currencyPosition = state.currencyPosition,
                modifier = Modifier.padding(horizontal = AppTheme.spacing.extraLarge),
            )
        }
        // The button appears when the tournament allows participation and a countdown exists. It
        // does not check isActive or isOptedIn. It stays disabled while an opt-in is in progress,
        // so repeated taps cannot send Participate again.
        if (tournament.allowsParticipation && countdown != null) {
            PrimaryButtonComponent(
                text = AppStrings.getAppString("tournament_card_participate_button"),
                modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.spacing.extraLarge),
                enabled = !state.isOptInInProgress,
                onClick = { onAction(TournamentDetailsAction.ParticipateClicked) },
            )
        }
    }
}

// ─── Tab selector ─────────────────────────────────────────────────────────────

@Composable
private fun DetailsTabSelector(selectedTab: DetailsTab, onTabSelected: (DetailsTab) -> Unit) {
    // Modifier order sets the layout. The top and horizontal padding come before clip and
    // background, so they act as outer margins. The micro padding after background insets the tabs
    // inside the pill.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.spacing.extraLarge)
            .padding(horizontal = AppTheme.spacing.extraLarge)
            .clip(AppTheme.shapes.full)
            .background(AppTheme.colors.bgContainerDefault)
            .padding(AppTheme.spacing.micro),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.large),
        verticalAlignment = Alignment.Top,
    ) {
        // Tabs follow the declaration order of DetailsTab.entries. weight(1f) gives each tab an
        // equal share of the row, so two tabs each take half the width after spacing.
        DetailsTab.entries.forEach { tab ->
            val isSelected = tab == selectedTab
            Box(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = AppTheme.dimension.buttonMinHeightMD)
                    .clip(AppTheme.shapes.full)
                    .background(if (isSelected) AppTheme.colors.bgActionActive else AppTheme.colors.bgContainerDefault)
                    .clickable { onTabSelected(tab) },
                contentAlignment = Alignment.Center,
            ) {
                // This label when is exhaustive, so adding a DetailsTab entry without a label here
                // fails to compile.
                Text(
                    text = when (tab) {
                        DetailsTab.HOW_TO_PLAY -> AppStrings.getAppString("tournament_details_how_to_play")
                        DetailsTab.LEADERBOARD -> AppStrings.getAppString("apps_leaderboard")
                    },
                    color = if (isSelected) AppTheme.colors.fgOnAccent else AppTheme.colors.fgPrimary,
                    style = AppTheme.typography.labelMedium,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Returns without drawing anything when there are no prize tiers, so the awards header never
 * appears on its own.
 */
@Composable
private fun AwardsSection(modifier: Modifier, tiers: List<PrizeTier>, currencyCode: String, currencyPosition: CurrencyPosition) {
    if (tiers.isEmpty()) return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.spacing.large)
            .padding(horizontal = AppTheme.spacing.large),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = AppStrings.getAppString("tournament_details_awards"),
            color = AppTheme.colors.fgPrimary,
            style = AppTheme.typography.titleMedium,
        )
        // The podium shows standings 1 to 3 and the chips show standings above 3. The same tier
        // list feeds both.
        Podium(tiers, currencyCode, currencyPosition)
        PrizeTierChips(tiers, currencyCode, currencyPosition)
    }
}

@Composable
private fun Podium(tiers: List<PrizeTier>, currencyCode: String, currencyPosition: CurrencyPosition) {
    // Places are laid out 2, 1, 3, so first place sits in the middle. Bottom alignment lines the
    // podium columns up along their lower edge even when their contents differ in height.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Bottom,
    ) {
        // A standing with no matching tier draws nothing. For example, with tiers for 1 and 3
        // only, the row shows just those two columns, centered.
        PodiumPlace(standing = 2, tier = findByStanding(2, tiers), currencyCode = currencyCode, currencyPosition = currencyPosition)
        PodiumPlace(standing = 1, tier = findByStanding(1, tiers), currencyCode = currencyCode, currencyPosition = currencyPosition)
        PodiumPlace(standing = 3, tier = findByStanding(3, tiers), currencyCode = currencyCode, currencyPosition = currencyPosition)
    }
}

/**
 * Draws one podium column of fixed width: a medal, a podium image with the place number over it,
 * and the prize amount.
 */
@Composable
private fun PodiumPlace(standing: Int, tier: PrizeTier?, currencyCode: String, currencyPosition: CurrencyPosition) {
    // A null tier ends composition of this place early, which is how Podium skips standings that
    // have no prize.
    val resolvedTier = tier ?: return
    Column(
        modifier = Modifier.width(AppTheme.tournamentsStyle.podiumColumnWidth),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Any standing other than 1 or 2 falls to the rank 3 images. Podium only ever passes 1, 2
        // or 3.
        val medalDrawable = when (standing) {
            1 -> Drawables.ic_tournament_rank_1
            2 -> Drawables.ic_tournament_rank_2
            else -> Drawables.ic_tournament_rank_3
        }
        Image(
            painter = painterResource(medalDrawable),
            contentDescription = null,
            modifier = Modifier.size(AppTheme.tournamentsStyle.medalSize),
        )
        val podiumDrawable = when (standing) {
            1 -> Drawables.ic_tournament_podium_1
            2 -> Drawables.ic_tournament_podium_2
            else -> Drawables.ic_tournament_podium_3
        }
        // The podium is nudged up by micro spacing toward the medal. The number is pushed down by
        // small spacing so it sits lower on the podium image.
        Box(modifier = Modifier.offset(y = -AppTheme.spacing.micro), contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(podiumDrawable),
                contentDescription = null,
            )
            Text(
                text = standing.toString(),
                modifier = Modifier.offset(y = AppTheme.spacing.small),
                color = AppTheme.tournamentsStyle.podiumNumberColor,
                style = AppTheme.typography.headlineMedium,
            )
        }
        TournamentAmount(
            prizeAmount = resolvedTier.amount,
            currencyCode = currencyCode,
            currencyPosition = currencyPosition,
            style = AppTheme.typography.labelSmall,
        )
    }
}

@Composable
private fun PrizeTierChips(tiers: List<PrizeTier>, currencyCode: String, currencyPosition: CurrencyPosition) {
    // The chips keep the order of the incoming list and do not sort it. Tiers whose standing is 3
    // or less never show here, and those at 0 or below appear neither here nor on the podium.
    val extra = tiers.filter { it.standing > 3 }
    if (extra.isEmpty()) return

    // The row scrolls horizontally, so any number of extra tiers stays on one line instead of
    // wrapping.
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.large),
    ) {
        extra.forEach { tier ->
            Row(
                modifier = Modifier
                    .clip(AppTheme.shapes.full)
                    .background(AppTheme.colors.bgContainerDefault)
                    .border(AppTheme.dimension.borderSizeSM, AppTheme.colors.outlineDefault, AppTheme.shapes.full)
                    .padding(horizontal = AppTheme.spacing.medium, vertical = AppTheme.spacing.small),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.large),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = tier.standing.toString(),
                    color = AppTheme.colors.fgSecondary,
                    style = AppTheme.typography.labelSmall,
                )
                TournamentAmount(
                    prizeAmount = tier.amount,
                    currencyCode = currencyCode,
                    currencyPosition = currencyPosition,
                    style = AppTheme.typography.labelSmall,
                )
            }
        }
    }
}

/**
 * Draws nothing when there are neither eligible games nor sports. Otherwise it shows whichever of
 * the two lists is non-empty.
 */
@Composable
private fun EligibleContentSection(modifier: Modifier, eligibleGames: List<EligibleGameItem>, showFavourites: Boolean, eligibleSports: List<EligibleSportItem>, onAction: (TournamentDetailsAction) -> Unit) {
    if (eligibleGames.isEmpty() && eligibleSports.isEmpty()) return

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.large),
        horizontalAlignment = Alignment.Start,
    ) {
        if (eligibleGames.isNotEmpty()) {
            // The mapped game details are recomputed only when the eligibleGames list changes, not
            // on every recomposition.
            val games = remember(eligibleGames) { eligibleGames.map { it.gameDetails } }
            GamesRowWithHeader(
                list = games,
                title = AppStrings.getAppString("tournament_details_eligible_games"),
                onClick = { game -> onAction(TournamentDetailsAction.CasinoGameClicked(game)) },
                onLongClick = { game -> onAction(TournamentDetailsAction.GameDetailsClicked(game)) },
            )
        }
        if (eligibleSports.isNotEmpty()) {
            // A sport, league or event with a sportsbook path opens it in the sportsbook.
            EligibleSportsSection(sports = eligibleSports, onSportClick = { onAction(TournamentDetailsAction.SportsbookClicked(it)) })
        }
    }
}

/**
 * One chip is drawn per InfoSection entry, in declaration order. The selected chip is filled and
 * bordered with the active colour, and every other chip uses the default outline.
 */
@Composable
private fun InfoSectionChips(selectedInfoSection: InfoSection, onSelect: (InfoSection) -> Unit) {
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.large),
    ) {
        // The Box is clickable before its horizontal padding is applied, so the whole chip,
        // padding included, responds to taps.
        InfoSection.entries.forEach { section ->
            val isSelected = section == selectedInfoSection
            Box(
                modifier = Modifier
                    .heightIn(min = AppTheme.dimension.buttonMinHeightSM)
                    .clip(AppTheme.shapes.full)
                    .background(if (isSelected) AppTheme.colors.bgActionActive else AppTheme.colors.bgContainerDefault)
                    .border(
                        width = AppTheme.dimension.borderSizeSM,
                        color = if (isSelected) AppTheme.colors.bgActionActive else AppTheme.colors.outlineDefault,
                        shape = AppTheme.shapes.full,
                    )
                    .clickable { onSelect(section) }
                    .padding(horizontal = AppTheme.spacing.large),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = when (section) {
                        InfoSection.HOW_TO_PLAY -> AppStrings.getAppString("tournament_details_how_to_play")
                        InfoSection.TOURNAMENT_TYPE -> AppStrings.getAppString("tournament_details_tournament_type")
                        InfoSection.TERMS_AND_CONDITIONS -> AppStrings.getAppString("tournament_details_terms_and_conditions")
                    },
                    color = if (isSelected) AppTheme.colors.fgOnAccent else AppTheme.colors.fgPrimary,
                    style = AppTheme.typography.labelSmall,
                )
            }
        }
    }
}

/**
 * Returns the first tier with the given standing, or null if there is none. When standings are
 * duplicated, only the first matching tier reaches the podium.
 */
private fun findByStanding(standing: Int, tiers: List<PrizeTier>): PrizeTier? = tiers.firstOrNull { it.standing == standing }

/**
 * The selected info section's HTML text from the details; an empty one shows the no-information
 * message.
 */
@Composable
private fun InfoSectionContent(selectedInfoSection: InfoSection, details: TournamentDetails) {
    val html = when (selectedInfoSection) {
        InfoSection.HOW_TO_PLAY -> details.howToPlayHtml
        InfoSection.TOURNAMENT_TYPE -> details.tournamentTypeHtml
        InfoSection.TERMS_AND_CONDITIONS -> details.termsAndConditionsHtml
    }
    val modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.extraLarge)
    if (!html.isNullOrBlank()) {
        HtmlText(text = html, color = AppTheme.colors.fgPrimary, linkColor = AppTheme.colors.fgAccent, modifier = modifier)
    } else {
        Text(text = AppStrings.getAppString("tournament_details_no_information"), modifier = modifier, color = AppTheme.colors.fgSecondary, style = AppTheme.typography.bodyMedium)
    }
}

/**
 * The leaderboard tab: the number of winning places and of players, then the standings of the
 * winning places with the player's own line highlighted, or a loading indicator, or an error with
 * retry.
 */
private fun LazyListScope.leaderboardItems(state: TournamentDetailsState, details: TournamentDetails, onAction: (TournamentDetailsAction) -> Unit) {
    val loaded = (state.standings as? StandingsState.LoadedStandings)?.standings
    item {
        Row(modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.extraLarge), verticalAlignment = Alignment.CenterVertically) {
            Text(text = "${details.winningPositionsCount} " + AppStrings.getAppString("tournament_details_winning_positions"), modifier = Modifier.weight(1f), color = AppTheme.colors.fgPrimary, style = AppTheme.typography.titleMedium)
            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.End) {
                Text(text = AppStrings.getAppString("tournament_details_total_players"), color = AppTheme.colors.fgSecondary, style = AppTheme.typography.labelSmall)
                Text(text = loaded?.totalStandingCount?.toString().orEmpty(), color = AppTheme.colors.fgPrimary, style = AppTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold))
            }
        }
    }
    item {
        val modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.spacing.extraLarge)
        when {
            state.standings == StandingsState.Error -> Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = AppStrings.getAppString("something_went_wrong"), color = AppTheme.colors.fgSecondary, style = AppTheme.typography.bodyMedium, textAlign = TextAlign.Center)
                SecondaryButtonComponent(text = AppStrings.getAppString("retry"), size = ButtonSize.Small, onClick = { onAction(TournamentDetailsAction.RetryStandings) })
            }
            loaded == null -> LoadingIndicator(modifier = modifier)
            else -> {
                val winning = loaded.standings.filter { it.place in details.winningPlaces }
                if (winning.isEmpty()) {
                    Text(text = AppStrings.getAppString("tournament_details_no_information"), modifier = modifier, color = AppTheme.colors.fgSecondary, style = AppTheme.typography.bodyMedium)
                } else {
                    TournamentStandingsTable(
                        modifier = modifier,
                        list = winning,
                        currency = loaded.currencyCode.ifEmpty { details.tournament.currencyCode },
                        currencyPosition = state.currencyPosition,
                        userPlace = loaded.playerStanding?.place,
                        style = TableStyle.DETAILS,
                    )
                }
            }
        }
    }
}
