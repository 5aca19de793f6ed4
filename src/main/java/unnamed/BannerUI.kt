/*
 * Shows a swipeable carousel of banner images that also advances on a timer, with a row of dot
 * indicators over its bottom edge. BannersRow owns the pager state and draws one BannerUI per
 * page. It passes the pager's current page to BannerCounter, so the highlighted dot follows both
 * swipes and automatic scrolling. Every banner reports taps through the same onClick callback,
 * which receives the tapped Banner. Sizes, shapes, spacing and colours all come from AppTheme and
 * its casino banner style.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import coil3.compose.AsyncImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Draws one banner at the style's fixed height with horizontal padding, and sends a tap anywhere
 * in the row to onClick without a ripple.
 */
@Composable
fun BannerUI(
    modifier: Modifier = Modifier,
    banner: Banner,
    onClick: (Banner) -> Unit
) {

    val casinoStyle = AppTheme.casinoStyle
    val bannerStyle = casinoStyle.bannerStyle
    Row(
        modifier = modifier
            .height(bannerStyle.height)
            .padding(horizontal = AppTheme.spacing.large)
            .noRippleClickable {
                onClick(banner)
            }
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(AppTheme.shapes.extraLarge),
            contentAlignment = Alignment.TopStart,
        ) {

            AsyncImage(
                model = banner.imageUrl,
                contentDescription = banner.title.ifBlank { null },
                modifier = Modifier.aspectRatio(bannerStyle.aspectRatio)
                    .align(Alignment.Center)
                    .clip(AppTheme.shapes.extraLarge),
                alignment = Alignment.Center,
            )
        }
    }
}

@Composable
fun BannersRow(
    modifier: Modifier = Modifier,
    banners: List<Banner>,
    onClick : (Banner) -> Unit,

) {
    // The page count is read through a lambda, so the pager gets the current list size each time
    // it asks.
    val pagerState = rememberPagerState(
        pageCount = {
            banners.size
        }
    )
    // Auto-advances the pager every 5 seconds, wrapping to the first page after the last one.
    LaunchedEffect(banners) {
        if (banners.isEmpty()) return@LaunchedEffect

        while (isActive) {
            delay(5000)
            // A tick is skipped while a scroll is running, so auto-advance never fights a user's
            // drag. Example: with 3 banners and page 2 showing, the next tick goes to page 0.
            if (!pagerState.isScrollInProgress) {
                val nextPage = if (pagerState.currentPage >= (banners.size - 1)) 0 else pagerState.currentPage + 1
                pagerState.animateScrollToPage(nextPage)
            }
        }
    }

    Box(
        modifier = modifier
            .padding(vertical = AppTheme.spacing.medium)
            .fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier,
            key = { banners[it].imageUrl },
            snapPosition = SnapPosition.Start,
            pageContent = {
                BannerUI(
                    banner = banners[it],
                    onClick = onClick
                )
            }
        )
        // The dots are drawn after the pager inside the bottom-centred Box, so they sit over the
        // lower part of the banners.
        BannerCounter(
            count = banners.size,
            selectedIndex = pagerState.currentPage,
        )
    }
}

/**
 * Draws count equal dots in a centred row. The dot whose index equals selectedIndex gets the
 * accent colour and the rest get the secondary colour. When count is 0, nothing is drawn.
 */
@Composable
fun BannerCounter(
    count: Int,
    selectedIndex: Int
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(
            AppTheme.spacing.small,
            Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.Top
    ) {
        repeat(count) { x ->
            val indicatorSize = AppTheme.casinoStyle.bannerStyle.indicatorSize
            Box(
                modifier = Modifier
                    .size(indicatorSize)
                    .background(
                        color = (if (selectedIndex == x) AppTheme.colors.fgAccent else AppTheme.colors.fgSecondary),
                        shape = AppTheme.shapes.full
                    )
            )
        }
    }
}
