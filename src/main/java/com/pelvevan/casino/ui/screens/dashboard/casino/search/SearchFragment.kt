/*
 * The casino search page inside SearchBottomSheet: CasinoSearchScreen over SearchViewModel, created
 * with the provider and (when the search is filtered by it) the live flag of its arguments
 * (SearchFragmentArgs). A game goes to its details sheet, to the game itself or to the lobby's
 * login, as the view model routes it; cancel closes the sheet.
 */
package com.pelvevan.casino.ui.screens.dashboard.casino.search

import androidx.navigation.fragment.navArgs
import com.pelvevan.app.databinding.FragmentSearchBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.AppTheme
import unnamed.BaseGameFragment
import unnamed.SearchBottomSheet
import unnamed.SearchFragmentArgs
import unnamed.observe

class SearchFragment : BaseGameFragment<SearchViewModel, FragmentSearchBinding>(FragmentSearchBinding::inflate) {

    val searchArgs by navArgs<SearchFragmentArgs>()

    override val viewModel: SearchViewModel by viewModel {
        parametersOf(searchArgs.providerId, if (searchArgs.filterByLiveStatus) searchArgs.isLive else null)
    }

    override fun initView() {
        binding.searchComposeView.setContent {
            AppTheme { CasinoSearchScreen(viewModel) }
        }
    }

    override fun initObservers() {
        super.initObservers()
        observe(viewLifecycleOwner, viewModel.navigation()) { event ->
            when (event) {
                SearchViewModel.NavigationEvent.Close -> (parentFragment as? SearchBottomSheet)?.dismissAllowingStateLoss()
                is SearchViewModel.NavigationEvent.GameDetails -> navigateToGameDetails(event.gameId)
                is SearchViewModel.NavigationEvent.OpenGame -> navigateToGame(event.gameId)
                is SearchViewModel.NavigationEvent.Login -> {
                    navigateToLogin(event.gameId)
                    (parentFragment as? SearchBottomSheet)?.dismissAllowingStateLoss()
                }
            }
        }
    }
}
