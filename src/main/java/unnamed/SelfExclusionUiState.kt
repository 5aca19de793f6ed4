/*
 * The self-exclusion screen's state: the periods offered and the one chosen, whether the
 * confirmation is open, an error to show and whether a request runs.
 */
package unnamed

data class SelfExclusionUiState(
    val periodList: List<SelfExclusionPeriod> = SelfExclusionPeriod.entries,
    val selectedPeriod: SelfExclusionPeriod = SelfExclusionPeriod.ONE_DAY,
    val showConfirmPopover: Boolean = false,
    val error: Throwable? = null,
    val showLoading: Boolean = false,
)
