/*
 * Holds the immutable UI state for a tournament details screen, which starts out loading with no
 * details, no error and no participation.
 */
package unnamed

/**
 * The defaults describe the first frame: loading, empty game and sport lists, and the how-to-play
 * tab and section.
 */
data class TournamentDetailsState(
    val isLoading: Boolean = true,
    val details: TournamentDetails? = null,
    val standings: StandingsState = StandingsState.Initial,
    val selectedTab: DetailsTab = DetailsTab.HOW_TO_PLAY,
    val selectedInfoSection: InfoSection = InfoSection.HOW_TO_PLAY,
    val isParticipating: Boolean = false,
    val isOptInInProgress: Boolean = false,
    val currencyPosition: CurrencyPosition = CurrencyPosition.START,
    val eligibleGames: List<EligibleGameItem> = emptyList(),
    val eligibleSports: List<EligibleSportItem> = emptyList(),
    val showFavourites: Boolean = false,
    val errorMessage: String? = null,
    val isLoggedIn: Boolean = false,
)
