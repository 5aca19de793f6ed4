/*
 * Holds the promo's bonuses and flags, and derives from them whether the selection is locked,
 * whether the panel can expand, and whether the user must choose a bonus.
 */
package unnamed

data class DynamicRegistrationPromoState(
	val bonuses: List<PromoBonus> = emptyList(),
	val isExpanded: Boolean = false,
	val isLoading: Boolean = true,
	val hasAffiliateMatches: Boolean = false
) {
	val canExpand
		get() = !isLoading && !this.isSelectionLocked

	val isSelectionLocked: kotlin.Boolean
		get() {
			val bonuses = lockedBonusValue
			return if (bonuses != null) !bonuses.isBlank() else false
		}

	val lockedBonusValue: kotlin.String?
		get() {
			// A selection is locked only with exactly one bonus plus affiliate matches. With two
			// bonuses the value is null.
			val singleOrNull = this.bonuses.singleOrNull()
			return if (singleOrNull != null && this.hasAffiliateMatches) singleOrNull.registrationValue() else null
		}

	 /**
	  * This needs more than one bonus, because a single matched bonus locks the selection instead.
	  */
	 val requiresSelection: kotlin.Boolean
		get() = hasAffiliateMatches && bonuses.size > 1
}
