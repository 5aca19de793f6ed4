/*
 * The choice being made in the expanded promo-bonus chooser: the key of the chosen row (a bonus's
 * code or promotion id, or "manual_bonus_code" for the typed-code row), the typed code, and
 * whether the user has touched the chooser yet.
 */
package unnamed

data class PromoBonusSelectionState(
    val selectedBonusKey: String?,
    val manualBonusCode: String,
    val hasUserInteracted: Boolean = false,
)
