/*
 * The tabs of the tournament details screen, in the order the selector shows them.
 */
package unnamed

enum class DetailsTab { HOW_TO_PLAY, LEADERBOARD }
