/*
 * Builds one highlighted row that shows a participant's tournament place, points and prize side by
 * side, taking its data from a TournamentStanding and its colours, shapes and spacing from
 * AppTheme. The row is split into three weighted sections in the ratio 125:62:108, so on a 295 dp
 * wide row they get 125, 62 and 108 dp. The place and points sections both use the private
 * LabelledValue helper. The prize section builds its own right-aligned label instead and draws the
 * amount through TournamentAmount with the given currency and currency position. The prize amount
 * is left out when standing.prize is null, but the prize label is still shown.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource

/**
 * Composable row showing participant's position in a tournament.
 */
@Composable
fun TournamentYourPositionRow(
    modifier: Modifier = Modifier,
    standing: TournamentStanding,
    currency: String,
    currencyPosition: CurrencyPosition,
) {

    // Row
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(AppTheme.shapes.medium)
            .background(AppTheme.colors.bgActionActive.copy(alpha = 0.1f))
            .border(AppTheme.dimension.borderSizeSM, AppTheme.colors.outlineAccent, AppTheme.shapes.medium)
            .padding(vertical = AppTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // Column for place
        Row(
            modifier = Modifier
                .weight(125f)
                .padding(start = AppTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small)
        ) {

            // Icon
            Box(
                modifier = Modifier
                    .size(AppTheme.dimension.iconMedium)
                    .clip(AppTheme.shapes.full)
                    .background(color = AppTheme.colors.bgActionActive.copy(alpha = 0.2f)),
                contentAlignment = Alignment.Center
            ) {
                // The image is centred inside the clipped, tinted circular box. Its content
                // description is null, so accessibility services skip it and the place label next
                // to it carries the meaning.
                Image(
                    painter = painterResource(R.drawable.ic_tournament_your_position),
                    contentDescription = null,
                    modifier = Modifier
                        .size(AppTheme.dimension.iconSmall)
                )
            }

            // Value
            LabelledValue(
                label = getAppString("tournament_details_your_position"),
                value = "#${standing.place}"
            )
        }

        // Column for points
        Box(
            modifier = Modifier
                .weight(62f)
                ,
            contentAlignment = Alignment.Center
        ) {

            // Value
            LabelledValue(
                label = getAppString("tournament_details_your_points"),
                value = standing.points.toTournamentAmountString()
            )
        }

        // Column for prize
        Column(
            modifier = Modifier
                .weight(108f)
                .padding(end = AppTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.nano),
            horizontalAlignment = Alignment.End
        ) {
            // Label
            Text(
                text = getAppString("tournament_details_your_prize"),
                color = AppTheme.colors.fgSecondary,
                style = AppTheme.typography.bodySmall
            )

            // Value
            standing.prize?.let { prize ->
                TournamentAmount(
                    prizeAmount = prize,
                    currencyCode = currency,
                    currencyPosition = currencyPosition,
                    color = AppTheme.colors.fgAccent,
                )
            }
        }
    }
}

/**
 * Stacks a small secondary-coloured label above a primary-coloured value, separated by the nano
 * spacing. Callers pass the value already formatted: the place section passes "#" plus the place,
 * so place 3 shows as "#3", and the points section passes the points after
 * toTournamentAmountString.
 */
@Composable
private fun LabelledValue(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
) {
    // Start alignment keeps the label and value left-aligned with each other. In the points
    // section, the enclosing Box centres this whole column, so the pair stays left-aligned but
    // sits in the middle of its section.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.nano),
        horizontalAlignment = Alignment.Start
    ) {
        // Label
        Text(
            text = label,
            color = AppTheme.colors.fgSecondary,
            style = AppTheme.typography.bodySmall
        )

        // Value
        Text(
            text = value,
            color = AppTheme.colors.fgPrimary,
            style = AppTheme.typography.labelMedium
        )
    }
}
