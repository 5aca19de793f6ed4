/*
 * Renders a collapsible three-level list of eligible sports, their leagues and their events.
 * EligibleSportsSection gives each sport a card, each card shows leagues through
 * EligibleLeagueSection, and each league lists EligibleEventRow items, with EligibleGroupHeader
 * drawing both sport and league headers. Expansion state lives in each card and league section,
 * and only the first sport and the first league of each sport start open. Every sportsbook path
 * click, from a sport, a league or an event, goes up through the single callback passed to
 * EligibleSportsSection. Count labels pick a singular string key only when the count is exactly 1
 * and a plural key otherwise, zero included.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.LineHeightStyle
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Top-level entry point that stacks the section header and one card per sport, passing its click
 * callback to every nested level.
 */
@Composable
fun EligibleSportsSection(
    modifier: Modifier = Modifier,
    sports: List<EligibleSportItem>,
    onSportClick: (String) -> Unit,
) {
    // An empty list draws nothing at all, not even the header with a zero count.
    if (sports.isEmpty()) return

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.spacing.large,
                vertical = AppTheme.spacing.medium,
            ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        EligibleSportsHeader(sportsCount = sports.size)
        // The key combines position and name, so a sport that moves to another index gets a fresh
        // composition and a fresh expansion state.
        sports.forEachIndexed { sportIndex, sport ->
            key(sportIndex, sport.name) {
                // Only the card at index 0 starts expanded; after that, each card keeps whatever
                // the user chose.
                EligibleSportCard(
                    sport = sport,
                    initiallyExpanded = sportIndex == 0,
                    onSportsbookClick = onSportClick,
                )
            }
        }
    }
}

/**
 * Draws one bordered sport card whose header toggles whether its leagues are shown.
 */
@Composable
fun EligibleSportCard(
    sport: EligibleSportItem,
    initiallyExpanded: Boolean,
    onSportsbookClick: (String) -> Unit,
) {
    // Expansion state survives recreation and is reset when the sport name changes.
    var isExpanded by rememberSaveable(sport.name) { mutableStateOf(initiallyExpanded) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(AppTheme.shapes.large)
            .background(AppTheme.colors.bgContainerActive)
            .border(
                width = AppTheme.dimension.borderSizeSM,
                color = AppTheme.colors.outlineDefault,
                shape = AppTheme.shapes.large,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A blank sport name drops the header entirely, and with it the toggle and the sportsbook
        // link.
        if (sport.name.isNotBlank()) {
            val leaguesCount = sport.leagues.size
            // Events are totalled across all leagues; for example, leagues holding 3 and 4 events
            // give 7.
            val eventsCount = sport.leagues.sumOf { it.events.size }
            val leaguesLabel = getAppString(
                if (leaguesCount == 1) {
                    "tournament_details_leagues_singular"
                } else {
                    "tournament_details_leagues_plural"
                }
            )
            // With 2 leagues and 7 events this reads as "2", the plural league label, a middle
            // dot, then "7" and the plural event label.
            val subtitle = "$leaguesCount $leaguesLabel \u00B7 ${eventsCount.eligibleEventsCount()}"

            // When hasItems is false because there are no leagues, the header shows no expand
            // arrow.
            EligibleGroupHeader(
                title = sport.name,
                subtitle = subtitle,
                sportsbookPath = sport.sportsbookPath,
                icon = R.drawable.ic_ball,
                isSport = true,
                isExpanded = isExpanded,
                hasItems = sport.leagues.isNotEmpty(),
                onToggle = { isExpanded = !isExpanded },
                onSportsbookClick = onSportsbookClick,
            )
        }
        // Without a header there is nothing to collapse, so the leagues are always shown.
        if (isExpanded || sport.name.isBlank()) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                sport.leagues.forEachIndexed { leagueIndex, league ->
                    key(leagueIndex, league.name) {
                        // Under a header every league gets a divider; without one, the first
                        // league skips it so no line sits at the top edge of the card.
                        EligibleLeagueSection(
                            league = league,
                            initiallyExpanded = leagueIndex == 0,
                            showDivider = sport.name.isNotBlank() || leagueIndex > 0,
                            onSportsbookClick = onSportsbookClick,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Row above the cards with an icon, the section title and a pill showing the number of sports.
 */
@Composable
fun EligibleSportsHeader(sportsCount: Int) {
    val countLabel = getAppString(
        if (sportsCount == 1) {
            "tournament_details_total_singular"
        } else {
            "tournament_details_total_plural"
        }
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = AppTheme.dimension.iconLarge),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconComponent(
            icon = R.drawable.ic_ball,
            tint = AppTheme.colors.fgAccent,
        )
        // The weight lets the title take the free width, which pushes the count pill to the end of
        // the row.
        Text(
            text = getAppString("tournament_details_eligible_sports"),
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.fgPrimary,
            style = AppTheme.typography.titleMedium.centeredEligibleSportsTextStyle(),
        )
        Text(
            modifier = Modifier
                .background(
                    color = AppTheme.tournamentsStyle.eligibleIconBackgroundColor,
                    shape = AppTheme.shapes.full,
                )
                .padding(
                    horizontal = AppTheme.spacing.small,
                    vertical = AppTheme.spacing.micro,
                ),
            text = "$sportsCount $countLabel",
            color = AppTheme.colors.fgAccent,
            style = AppTheme.typography.labelSmall,
        )
    }
}

/**
 * Draws one league: an optional divider, an optional header and, when open, its indented event
 * rows.
 */
@Composable
fun EligibleLeagueSection(
    league: EligibleLeagueItem,
    initiallyExpanded: Boolean,
    showDivider: Boolean,
    onSportsbookClick: (String) -> Unit,
) {
    // Keyed on the league name, so a league that keeps its name keeps its open or closed state
    // across recompositions and recreation.
    var isExpanded by rememberSaveable(league.name) { mutableStateOf(initiallyExpanded) }

    // The divider is drawn before the header, which separates this league from whatever sits above
    // it.
    if (showDivider) {
        HorizontalDivider(
            thickness = AppTheme.dimension.borderSizeSM,
            color = AppTheme.colors.outlineDefault,
        )
    }
    if (league.name.isNotBlank()) {
        // A league with no events is always reported to the header as collapsed, so it keeps its
        // full bottom padding and shows no arrow.
        EligibleGroupHeader(
            title = league.name,
            subtitle = league.events.size.eligibleEventsCount(),
            sportsbookPath = league.sportsbookPath,
            icon = R.drawable.ic_leaderboard,
            isSport = false,
            isExpanded = isExpanded && league.events.isNotEmpty(),
            hasItems = league.events.isNotEmpty(),
            onToggle = { isExpanded = !isExpanded },
            onSportsbookClick = onSportsbookClick,
        )
    }
    // A league with a blank name has no header to toggle, so its events are always shown.
    if (isExpanded || league.name.isBlank()) {
        // Without this check, an empty league would still add an empty column with padding.
        if (league.events.isNotEmpty()) {
            // The large start padding indents the events under the league's header text.
            Column(
                modifier = Modifier.padding(
                    start = AppTheme.spacing.extra4Large,
                    end = AppTheme.spacing.large,
                    top = AppTheme.spacing.medium,
                    bottom = AppTheme.spacing.medium,
                ),
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
                horizontalAlignment = Alignment.Start,
            ) {
                league.events.forEach { event ->
                    EligibleEventRow(
                        event = event,
                        onSportsbookClick = onSportsbookClick,
                    )
                }
            }
        }
    }
}

/**
 * One event row: a star, the event name with a dimmed separator, and an optional local day and
 * time. It is clickable only when the event has a sportsbook path.
 */
@Composable
fun EligibleEventRow(
    event: EligibleEventItem,
    onSportsbookClick: (String) -> Unit,
) {
    // Only the first of the configured locales is used for weekday names.
    val locale = LocalConfiguration.current.locales[0]
    // The date is shifted to the device's time zone and formatted as an abbreviated weekday plus
    // 24-hour time, for example "Sat 18:30". The result is cached until the date or the locale
    // changes, and a null date gives null.
    val dateText = remember(event.date, locale) {
        event.date
            ?.withZoneSameInstant(ZoneId.systemDefault())
            ?.format(DateTimeFormatter.ofPattern("EEE HH:mm", locale))
    }
    val vsText = getAppString("tournament_details_events_vs")
    // The " vs " separator between the two participants is drawn dimmed.
    val annotatedName = buildAnnotatedString {
        append(event.name)
        // The separator is matched with a space on each side, so a participant name that merely
        // contains the word is not dimmed.
        val token = " $vsText "
        // Only the first match is styled. For example, with "A vs B" and the separator "vs", the
        // match starts at index 1 and indices 1 to 4 are dimmed.
        val startIndex = event.name.indexOf(token)
        if (startIndex >= 0) {
            addStyle(
                style = SpanStyle(color = AppTheme.colors.fgDisabled),
                start = startIndex,
                end = startIndex + token.length,
            )
        }
    }

    // The clickable modifier comes after clip, background and border, and the Row adds its padding
    // after it, so the padded area also responds to taps.
    val rowModifier = Modifier
        .fillMaxWidth()
        .heightIn(min = AppTheme.dimension.iconLarge)
        .clip(AppTheme.shapes.small)
        .background(AppTheme.tournamentsStyle.eligibleEventBackgroundColor)
        .border(
            width = AppTheme.dimension.borderSizeSM,
            color = AppTheme.colors.outlineAccent,
            shape = AppTheme.shapes.small,
        )
        .then(
            event.sportsbookPath?.let { sportsbookPath ->
                Modifier.noRippleClickable { onSportsbookClick(sportsbookPath) }
            } ?: Modifier
        )

    Row(
        modifier = rowModifier.padding(horizontal = AppTheme.spacing.micro),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.micro),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed-size box centers the smaller star icon so that its slot keeps the width of a
        // medium icon.
        Box(
            modifier = Modifier.size(AppTheme.dimension.iconMedium),
            contentAlignment = Alignment.Center,
        ) {
            IconComponent(
                icon = R.drawable.ic_star_unselected,
                tint = AppTheme.colors.fgAccent,
                size = AppTheme.dimension.iconSmall,
            )
        }
        Text(
            modifier = Modifier.weight(1f),
            text = annotatedName,
            color = AppTheme.colors.fgSecondary,
            style = AppTheme.typography.titleSmall.centeredEligibleSportsTextStyle(),
        )
        // When there is no date, no text is added, and the name takes the freed width through its
        // weight.
        if (dateText != null) {
            Text(
                text = dateText,
                color = AppTheme.tournamentsStyle.eligibleSupportingTextColor,
                style = AppTheme.typography.bodySmall.centeredEligibleSportsTextStyle(),
            )
        }
    }
}

/**
 * Shared header for sport cards and league sections. isSport picks the larger padding, icons and
 * title style, and the expand arrow is a separate tap target from the sportsbook link.
 */
@Composable
fun EligibleGroupHeader(
    title: String,
    subtitle: String,
    sportsbookPath: String?,
    icon: Int,
    isSport: Boolean,
    isExpanded: Boolean,
    hasItems: Boolean,
    onToggle: () -> Unit,
    onSportsbookClick: (String) -> Unit,
) {
    // Sports get large vertical padding and leagues get medium.
    val verticalPadding = if (isSport) {
        AppTheme.spacing.large
    } else {
        AppTheme.spacing.medium
    }
    // An expanded league header sits flush against its event list.
    val bottomPadding = if (!isSport && isExpanded) {
        AppTheme.spacing.none
    } else {
        verticalPadding
    }
    // League headers start further in than sport headers, which shows the nesting.
    val startPadding = if (isSport) {
        AppTheme.spacing.large
    } else {
        AppTheme.spacing.extra2Large
    }
    val leadingIconSize = if (isSport) {
        AppTheme.dimension.iconMedium
    } else {
        AppTheme.dimension.iconSmall
    }
    val badgeSize = if (isSport) {
        AppTheme.dimension.iconLarge
    } else {
        AppTheme.dimension.iconMedium
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This inner row, which holds the badge and the texts, is the sportsbook link when a path
        // exists. Taps on the arrow box beside it only toggle.
        Row(
            modifier = Modifier
                .weight(1f)
                .then(
                    sportsbookPath?.let { path ->
                        Modifier.noRippleClickable { onSportsbookClick(path) }
                    } ?: Modifier
                )
                .padding(
                    start = startPadding,
                    end = AppTheme.spacing.medium,
                    top = verticalPadding,
                    bottom = bottomPadding,
                ),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The badge behind the icon is one step larger than the icon itself: large around
            // medium for sports, medium around small for leagues.
            Box(
                modifier = Modifier
                    .size(badgeSize)
                    .background(
                        color = AppTheme.tournamentsStyle.eligibleIconBackgroundColor,
                        shape = AppTheme.shapes.medium,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                IconComponent(
                    icon = icon,
                    tint = AppTheme.colors.fgAccent,
                    size = leadingIconSize,
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = AppTheme.colors.fgSecondary,
                    style = (if (isSport) {
                        AppTheme.typography.titleMedium
                    } else {
                        AppTheme.typography.titleSmall
                    }).centeredEligibleSportsTextStyle(),
                )
                Text(
                    text = subtitle,
                    color = AppTheme.tournamentsStyle.eligibleSupportingTextColor,
                    style = AppTheme.typography.bodySmall.centeredEligibleSportsTextStyle(),
                )
            }
        }
        // With nothing to expand, the toggle box is left out entirely, so the text column fills
        // the whole width.
        if (hasItems) {
            val toggleDescription = getAppString(
                if (isExpanded) {
                    "tournament_details_show_less"
                } else {
                    "tournament_details_show_more"
                }
            )
            // Screen readers hear the show more or show less label followed by the title, because
            // the arrow icon has no text of its own.
            Box(
                modifier = Modifier
                    .semantics { contentDescription = "$toggleDescription $title" }
                    .noRippleClickable(onToggle)
                    .padding(
                        top = verticalPadding,
                        end = AppTheme.spacing.large,
                        bottom = bottomPadding,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The downward arrow is turned 180 degrees while expanded, so it points up.
                IconComponent(
                    modifier = Modifier.rotate(
                        degrees = if (isExpanded) {
                            180f
                        } else {
                            0f
                        },
                    ),
                    icon = R.drawable.ic_arrow_downwards,
                    tint = AppTheme.colors.iconTint,
                    size = badgeSize,
                )
            }
        }
    }
}

/**
 * Formats a count with its event label, for example 1 gives "1" plus the singular label and 0
 * gives "0" plus the plural label. It is composable, so it can only be called during composition.
 */
@Composable
fun Int.eligibleEventsCount(): String {
    val eventsLabel = getAppString(
        if (this == 1) {
            "tournament_details_events_singular"
        } else {
            "tournament_details_events_plural"
        }
    )

    return "$this $eventsLabel"
}

// Centers the text vertically within its line height without trimming.
fun TextStyle.centeredEligibleSportsTextStyle(): TextStyle = copy(
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None,
    ),
)
