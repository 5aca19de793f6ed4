/*
 * One entry of the constants' promo_bonuses (the promo bonuses). The code reads none of its fields, so none are
 * declared; the entry is kept as it came.
 */
package unnamed

class PromoBonus2
