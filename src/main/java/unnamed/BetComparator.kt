/*
 * Orders feed bets newest first, by the time the bet was resulted.
 */
package unnamed

class BetComparator : Comparator<Bet> {
    override fun compare(o1: Bet, o2: Bet): Int = o2.betResultedDate.compareTo(o1.betResultedDate)
}
