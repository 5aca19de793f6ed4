/*
 * Draws the in-game overlay toolbar in an expanded or a collapsed form, with the elapsed-time text
 * shown in both. GameOverlayToolbarUI reads the LiveData streams from GameViewModel as Compose
 * state and passes plain values to a stateless implementation. Button taps become
 * GameOverlayToolbarAction values sent to viewModel.onAction, except for collapse and expand,
 * which call the caller's onCollapsed lambda. The expanded form chooses between a
 * balance-and-favourite group and login/register buttons based on the authorized flag.
 * formatElapsedTime turns the nullable seconds value into the clock text.
 */
package com.pelvevan.casino.ui.screens.game

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import unnamed.AppTheme
import unnamed.BalanceState
import unnamed.BalanceView
import unnamed.Currency
import unnamed.CurrencyPosition
import unnamed.PrimaryButtonComponent
import unnamed.R
import unnamed.SecondaryButtonComponent
import unnamed.Strings
import unnamed.noRippleClickable

/**
 * Turns the view model's streams into plain parameters, so the layout below does not depend on
 * LiveData.
 */
@Composable
internal fun GameOverlayToolbarUI(
    modifier: Modifier,
    viewModel: GameViewModel,
    expanded: Boolean,
    onCollapsed: () -> Unit
) {
    // observeAsState gives false until the LiveData emits, so the toolbar first shows the
    // unauthorized buttons and an unselected star.
    val isAuthorized by viewModel.isAuthorized().observeAsState(false)
    val isFavourite by viewModel.isAddedToFavourites().observeAsState(false)
    // No initial value is given here, so this stays null until the first emission, and
    // formatElapsedTime shows that as "00:00".
    val elapsedSeconds by viewModel.elapsedTimeSeconds().observeAsState()
    val balanceState by viewModel.playableBalanceState().observeAsState(BalanceState.Empty)
    // This is read as a plain property on each recomposition rather than observed, so a change
    // alone does not trigger a redraw here.
    val currencyPosition = viewModel.currencyPosition
    GameOverlayToolbarUIImpl(
        modifier = modifier,
        expanded = expanded,
        authorized = isAuthorized,
        isFavourite = isFavourite,
        elapsedSeconds = elapsedSeconds,
        balanceState = balanceState,
        currencyPosition = currencyPosition,
        onAction = viewModel::onAction,
        onClose = onCollapsed
    )
}

@Composable
private fun GameOverlayToolbarUIImpl(
    modifier: Modifier,
    expanded: Boolean,
    authorized: Boolean,
    isFavourite: Boolean,
    elapsedSeconds: Long?,
    balanceState: BalanceState,
    currencyPosition: CurrencyPosition,
    onAction: (GameOverlayToolbarAction) -> Unit,
    onClose: () -> Unit,
) {
    // The background is applied before the padding, so the 75%-alpha fill covers the padded area.
    // animateContentSize animates the width change when the content switches between the expanded
    // and collapsed rows.
    return Box(
        modifier = modifier
            .background(
                AppTheme.colors.bgActionDefault.copy(alpha = 0.75f),
                AppTheme.shapes.small
            )
            .height(AppTheme.spacing.extra4Large)
            .padding(horizontal = AppTheme.spacing.small)
            .animateContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        when {
            expanded -> {
                ExpandedToolbar(
                    authorized = authorized,
                    timeText = formatElapsedTime(elapsedSeconds),
                    isFavourite = isFavourite,
                    balanceState = balanceState,
                    currencyPosition = currencyPosition,
                    onHome = { onAction(GameOverlayToolbarAction.Home) },
                    onLogin = { onAction(GameOverlayToolbarAction.Login) },
                    onRegister = { onAction(GameOverlayToolbarAction.Register) },
                    onCollapse = onClose,
                    onFavorite = { onAction(GameOverlayToolbarAction.Favorite) },
                    onRefresh = { onAction(GameOverlayToolbarAction.Refresh) },
                    onDeposit = { onAction(GameOverlayToolbarAction.Deposit) },
                    onCurrencySelected = { onAction(GameOverlayToolbarAction.Currency(it)) }
                )
            }

            else -> {
                // The collapsed row's tap handler is the same onClose lambda that the expanded
                // form uses for its collapse button.
                CollapsedToolbar(
                    timeText = formatElapsedTime(elapsedSeconds),
                    onExpand = onClose
                )
            }
        }
    }
}

@Composable
private fun ExpandedToolbar(
    authorized: Boolean,
    timeText: String,
    isFavourite: Boolean,
    balanceState: BalanceState,
    currencyPosition: CurrencyPosition,
    onHome: () -> Unit,
    onLogin: () -> Unit,
    onRegister: () -> Unit,
    onCollapse: () -> Unit,
    onFavorite: () -> Unit,
    onRefresh: () -> Unit,
    onDeposit: () -> Unit,
    onCurrencySelected: (Currency.CurrencyItem) -> Unit,
) {
    // The outer row fills the whole box, so the weighted Spacer can push the right-hand groups to
    // the far edge.
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .padding(vertical = AppTheme.spacing.small),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            HomeButton(onHome)
            Time(timeText)
        }
        // The weight takes all leftover width, so Home and Time stay left while the account group
        // and the collapse button stay right.
        Spacer(modifier = Modifier.weight(1f))
        // Only the authorized flag chooses between the balance group and the login/register pair.
        // The collapse button is shown in both cases.
        when {
            authorized -> {
                ExpandedAuthorizedToolbar(
                    modifier = Modifier,
                    isFavourite = isFavourite,
                    balanceState = balanceState,
                    currencyPosition = currencyPosition,
                    onFavorite = onFavorite,
                    onRefresh = onRefresh,
                    onDeposit = onDeposit,
                    onCurrencySelected = onCurrencySelected
                )
            }

            else -> {
                ExpandedUnauthorizedToolbar(
                    onLogin = onLogin,
                    onRegister = onRegister
                )
            }
        }
        CollapseButton(onCollapse)
    }
}

@Composable
private fun CollapsedToolbar(
    timeText: String,
    onExpand: () -> Unit
) {
    // Pins the row to its last measured width.
    val width = remember(timeText.length) { mutableIntStateOf(0) }
    // The width starts at 0, so the first layout uses the row's natural width. The callback then
    // stores it, for example 240 px, and the next composition fixes the row at 240 / density dp,
    // which is 120.dp at density 2. Later measurements report that same width, so the row keeps it
    // until the length of the time text changes.
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .padding(vertical = AppTheme.spacing.small)
            .onGloballyPositioned {
                // This runs after layout, so the fixed width only takes effect on the following
                // frame.
                width.intValue = it.size.width
            }
            .then(
                if (width.intValue > 0) {
                    Modifier.width(with(LocalDensity.current) { width.intValue.toDp() })
                } else {
                    Modifier
                }
            ),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Arrangement.End keeps the time and the icon against the right edge if the content
        // becomes narrower than the fixed width.
        Time(timeText)
        Spacer(modifier = Modifier.width(AppTheme.spacing.small))
        ExpandButton(onExpand)
    }
}


@Composable
private fun ExpandedUnauthorizedToolbar(
    onLogin: () -> Unit,
    onRegister: () -> Unit
) {
    // This row uses micro rather than small vertical padding, which leaves the buttons taller than
    // the Home/Time group.
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .padding(vertical = AppTheme.spacing.micro),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // fillMaxHeight makes both buttons as tall as the padded row.
        LoginButton(onLogin, modifier = Modifier.fillMaxHeight())
        RegisterButton(onRegister, modifier = Modifier.fillMaxHeight())
    }
}


@Composable
private fun ExpandedAuthorizedToolbar(
    modifier: Modifier,
    isFavourite: Boolean,
    balanceState: BalanceState,
    currencyPosition: CurrencyPosition,
    onFavorite: () -> Unit,
    onRefresh: () -> Unit,
    onDeposit: () -> Unit,
    onCurrencySelected: (Currency.CurrencyItem) -> Unit
) {
    // The caller's modifier comes first, and the fixed height and padding are added after it.
    Row(
        modifier = modifier.then(
            Modifier
                .fillMaxHeight()
                .padding(vertical = AppTheme.spacing.micro)
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small)
    ) {
        // The balance, currency-selection, deposit and refresh actions are all handled inside
        // BalanceView, which gets the three callbacks passed through.
        BalanceView(
            balanceState = balanceState,
            currencyPosition = currencyPosition,
            onCurrencySelected = onCurrencySelected,
            onDeposit = onDeposit,
            onRefresh = onRefresh
        )
        FavoriteButton(isFavourite, onFavorite)
    }
}

@Composable
private fun LoginButton(
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Login uses the secondary button style and Register the primary style. Apart from that they
    // differ only in text and callback.
    SecondaryButtonComponent(
        modifier = modifier,
        text = Strings.login,
        onClick = onClick
    )
}

@Composable
private fun RegisterButton(
    onClick: () -> Unit,
    modifier: Modifier
) {
    PrimaryButtonComponent(
        modifier = modifier,
        text = Strings.register,
        onClick = onClick
    )
}

@Composable
private fun Time(text: String) {
    Text(
        text = text,
        style = AppTheme.typography.titleSmall
    )
}

@Composable
private fun ExpandButton(onExpand: () -> Unit) {
    // Icons here have no content description, so screen readers get no label for them.
    Image(
        painter = painterResource(R.drawable.ic_menu),
        contentDescription = null,
        modifier = Modifier
            .size(AppTheme.spacing.large)
            .noRippleClickable {
                onExpand()
            },
        colorFilter = ColorFilter.tint(AppTheme.colors.fgSecondary)
    )
}


@Composable
private fun HomeButton(onClick: () -> Unit) {
    // Unlike the expand and collapse icons, no size is set here, so the icon is drawn at the
    // resource's own size.
    Image(
        painter = painterResource(R.drawable.ic_home),
        contentDescription = null,
        modifier = Modifier.noRippleClickable {
            onClick()
        },
        colorFilter = ColorFilter.tint(AppTheme.colors.fgSecondary)
    )
}

@Composable
private fun CollapseButton(onClick: () -> Unit) {
    Image(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = null,
        modifier = Modifier
            .size(AppTheme.spacing.large)
            .noRippleClickable {
                onClick()
            },
        colorFilter = ColorFilter.tint(AppTheme.colors.fgSecondary)
    )
}

@Composable
private fun FavoriteButton(
    checked: Boolean,
    onClick: () -> Unit,
) {
    // The checked flag only switches which star resource is drawn, and the same tint applies to
    // both. This icon uses foundation clickable, while the other icons use noRippleClickable.
    Image(
        painter = painterResource(if (checked) R.drawable.ic_favourites_star_selected else R.drawable.ic_favourites_star_unselected),
        contentDescription = null,
        modifier = Modifier.clickable(onClick = onClick),
        colorFilter = ColorFilter.tint(AppTheme.colors.fgSecondary)
    )
}

// Formats seconds as mm:ss, or hh:mm:ss once at least an hour has passed.
internal fun formatElapsedTime(seconds: Long?): String {
    // A null input counts as zero seconds, which gives "00:00".
    val second = seconds ?: 0L
    val minute = second / 60
    val hour = minute / 60
    // Worked example: 3725 seconds gives minute = 62, hour = 1, sec = 5 and min = 2, so the result
    // is "01:02:05". An input of 125 gives "02:05".
    val sec = second % 60
    val min = minute % 60
    // Only one-digit values get a leading zero. Two-digit values are kept as they are.
    val secText = if (sec.toString().length == 1) "0$sec" else "$sec"
    val minText = if (min.toString().length == 1) "0$min" else "$min"
    return when {
        // Below 3600 seconds the hour part is left out entirely, so the text changes from five
        // characters to eight when the hour is reached.
        hour < 1 -> {
            "$minText:$secText"
        }

        else -> {
            // Hours are never capped, so 360000 seconds gives hour = 100 and the text "100:00:00".
            val hourText = if (hour.toString().length == 1) "0$hour" else "$hour"
            "$hourText:$minText:$secText"
        }
    }
}
