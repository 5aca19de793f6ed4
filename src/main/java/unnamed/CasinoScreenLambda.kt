/*
 * Renders one section of the casino screen, chosen by caseIndex, from a single CasinoState
 * snapshot, and every section forwards user actions through the same onEvent callback. Instances
 * are passed as content to other composables. Case 6 also nests a second instance of this class
 * inside an animated visibility wrapper.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class CasinoScreenLambda(
    val state: CasinoState,
    val onEvent: (CasinoContract.Event) -> Unit,
    val caseIndex: Int,
) : ComposableFunction3<Any, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        scope: Any,
        composer: Composer?,
        changed: Int,
    ) {
        // Any index outside 0 to 7, including the 8 used by case 6, falls through to the category
        // row.
        when (caseIndex) {
            0 -> {
                // The loading state is shown only while the lobby is active and banners are
                // loading.
                BannersComponent(
                    showBanners = state.showBanners,
                    isLoading = state.isLobby && state.isBannerLoading,
                    bannerList = state.bannerList,
                    onEvent = onEvent,
                )
            }

            1 -> {
                LiveFeedHeaderComponent(
                    showFeeds = state.showFeeds,
                    feedTypes = state.feedTypes,
                    selectedFeed = state.selectedFeed,
                    onEvent = onEvent,
                )
            }

            2 -> {
                // remember(onEvent) keeps the same wrapping lambda across recompositions until
                // onEvent changes, so the provider column is not handed a new callback on each
                // pass.
                HeaderWithProviderColumn(
                    modifier = Modifier.fillMaxWidth(),
                    providerList = state.providerList,
                    onEvent = remember(onEvent) { { provider -> onEvent(CasinoContract.Event.OnProviderClick(provider)) } },
                )
            }

            3 -> {
                // Big wins visibility follows showFeeds, so it toggles together with the live feed
                // header.
                BigWinsComponent(
                    showBigWins = state.showFeeds,
                    onEvent = onEvent,
                    bigWinsFeedList = state.bigWinsFeedList,
                )
            }

            4 -> {
                // This renders exactly as case 1 does.
                LiveFeedHeaderComponent(
                    showFeeds = state.showFeeds,
                    feedTypes = state.feedTypes,
                    selectedFeed = state.selectedFeed,
                    onEvent = onEvent,
                )
            }

            5 -> {
                // The search bar appears only once a category is selected.
                AppAnimatedVisibility(
                    visible = state.selectedCategory != null,
                    content = SearchBarLambda(
                        onEvent = onEvent,
                        caseIndex = 1,
                    ),
                )
            }

            6 -> {
                // The content is the category row rendered by the else branch below
                AppAnimatedVisibility(
                    visible = state.selectedCategory != null,
                    content = CasinoScreenLambda(
                        state = state,
                        onEvent = onEvent,
                        caseIndex = 8,
                    ),
                )
            }

            7 -> {
                // This renders exactly as case 0 does.
                BannersComponent(
                    showBanners = state.showBanners,
                    isLoading = state.isLobby && state.isBannerLoading,
                    bannerList = state.bannerList,
                    onEvent = onEvent,
                )
            }

            else -> {
                // Each category key maps to whether it is the selected one; for keys A and B with
                // B selected this gives {A=false, B=true}, and with no selection every value is
                // false.
                CategoryLazyRow(
                    categoryFilters = state.categoryGamesDataMap.mapValues { (key, _) -> key == state.selectedCategory },
                    onEvent = remember(onEvent) { { category -> onEvent(CasinoContract.Event.OnCategoryClick(category)) } },
                )
            }
        }
    }
}
