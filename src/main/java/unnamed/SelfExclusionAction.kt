/*
 * What the self-exclusion screen sends its view model: a period chosen, the main button, the
 * confirmation's confirm and close, and dismissing an error.
 */
package unnamed

sealed interface SelfExclusionAction {
    data class PeriodSelected(val period: SelfExclusionPeriod) : SelfExclusionAction

    data object PrimaryButtonClick : SelfExclusionAction

    data object ConfirmButtonClick : SelfExclusionAction

    data object Close : SelfExclusionAction

    data object DismissError : SelfExclusionAction
}
