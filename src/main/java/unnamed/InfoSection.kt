/*
 * The info sections of the tournament details' how-to-play tab, in the order the chips show them;
 * each shows one of the details' HTML texts.
 */
package unnamed

enum class InfoSection { HOW_TO_PLAY, TOURNAMENT_TYPE, TERMS_AND_CONDITIONS }
