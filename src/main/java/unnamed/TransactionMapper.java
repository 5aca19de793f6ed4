/*
 * Converts a TransactionDto into a TransactionEntry, keeping id, the in flag, translated title and
 * currency code, turning the amount text into a BigDecimal and the date text into a ZonedDateTime.
 * The date text is normalised first and then tried as an ISO zoned value before the local pattern.
 */
package unnamed;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.Locale;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class TransactionMapper
{
    /**
     * Also matches no-break and narrow no-break spaces, so dates written with them collapse to the
     * single spaces dateFormatter's pattern expects.
     */
    public static final Regex whitespaceRegex = new Regex("[\\s\\u00A0\\u202F]+");
    /**
     * Strict resolution with uuuu rejects impossible dates such as day 31 of month 2; seconds are
     * optional and AM/PM is matched without regard to case.
     */
    public static final DateTimeFormatter dateFormatter =
            new DateTimeFormatterBuilder().parseCaseInsensitive()
                    .appendPattern("h:mm[:ss] a d/M/uuuu").toFormatter(Locale.ENGLISH)
                    .withResolverStyle(ResolverStyle.STRICT);

    public static final TransactionEntry toDomainModel(TransactionDto t)
    {
        String id = t.getId();
        boolean innes = t.getIn();
        String title = t.getTranslatedTitle();
        // Collapses whitespace runs, trims, then rewrites "a. m." and "p. m." case-insensitively
        // to AM and PM so the English-locale formatter can read them.
        String date = StringsKt.replace(StringsKt.replace(StringsKt.trim(whitespaceRegex.replace(t.getDate(), " ")).toString(), "a. m.", "AM", true), "p. m.", "PM", true);
        // Falls back to the local "h:mm a d/M/yyyy" form, taken as UTC, when the date is not ISO zoned
        ZonedDateTime parsed;
        try
        {
            parsed = ZonedDateTime.parse(date);
        }
        catch (DateTimeParseException e)
        {
            // If this parse fails too, its DateTimeParseException propagates to the caller.
            parsed = LocalDateTime.parse(date, dateFormatter).atZone(ZoneOffset.UTC);
        }
        // Throws NumberFormatException when the amount text is not a valid decimal number.
        BigDecimal amount = new BigDecimal(t.getAmount());
        String currencyCode = t.getCurrencyCode();
        return new TransactionEntry(id, innes, title, parsed, amount, currencyCode);
    }
}
