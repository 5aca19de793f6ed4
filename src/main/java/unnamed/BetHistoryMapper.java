/*
 * Maps a bet history response to domain entries. For each bet it finds the account type in the
 * currency list and classifies the outcome by comparing the win amount with the bet amount.
 */
package unnamed;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;

public final class BetHistoryMapper {
    public static final BetHistory toDomainModel(CasinoBetsResponse response, Currency currency) {
        Iterable bets = response.getBets();
        // Presizes the list from collectionSizeOrDefault, with 10 as the fallback.
        ArrayList<BetHistory.Entry> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(bets, 10));
        Iterator it = bets.iterator();
        while (it.hasNext()) {
            arrayList.add(toDomainModel((BetDto) it.next(), currency));
        }
        return new BetHistory(arrayList);
    }

    public static final BetHistory.Entry toDomainModel(BetDto bet, Currency currency) {
        BetHistory.Entry.Outcome outcome;
        Object next;
        long id = bet.getId();
        ZonedDateTime createdAt = bet.getCreatedAt();
        String gameName = bet.getGameName();
        BigDecimal betAmount = bet.getBetAmount();
        BigDecimal winAmount = bet.getWinAmount();
        String roundId = bet.getRoundId();
        // Linear search for the first account whose id equals the bet's currency id; next stays
        // null when none matches.
        Iterator it = currency.getCurrencies().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((Currency.CurrencyItem) next).getId() == bet.getCurrencyId()) {
                break;
            }
        }
        Currency.CurrencyItem account = (Currency.CurrencyItem) next;
        Currency.AccountType type = account != null ? account.getType() : null;
        // A missing account and a null type both fall back to UNKNOWN.
        if (type == null) {
            type = Currency.AccountType.UNKNOWN;
        }
        // compareTo is used instead of equals so that 0.00 counts as zero. A bet of 10 with a win
        // of 4 gives PARTIAL_LOSS, and a win of 10 or 15 gives WON.
        if (bet.getWinAmount().compareTo(BigDecimal.ZERO) == 0) {
            outcome = BetHistory.Entry.Outcome.TOTAL_LOSS;
        } else {
            outcome = bet.getBetAmount().compareTo(bet.getWinAmount()) > 0 ? BetHistory.Entry.Outcome.PARTIAL_LOSS : BetHistory.Entry.Outcome.WON;
        }
        return new BetHistory.Entry(id, createdAt, gameName, betAmount, winAmount, roundId, type, outcome);
    }
}
