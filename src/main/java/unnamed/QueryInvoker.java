/*
 * Wraps a captured long and string into a one-argument function over a SqlStatement, and kind
 * chooses what invoking it does. Kind 2 binds the two values itself. Kinds 0 and 1, and any other
 * value, pass the values and the statement on to static helpers on the query classes.
 */
package unnamed;

import com.reown.android.sdk.storage.data.dao.JsonRpcHistoryQueries;
import com.reown.android.sdk.storage.data.dao.PairingQueries;
import com.reown.android.sdk.storage.data.dao.VerifyPublicKeyQueries;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QueryInvoker implements Function1 {
    public final int kind;
    public final long longValue;
    public final String stringValue;

    public QueryInvoker(final String stringValue, final long longValue, final int kind) {
        this.kind = kind;
        this.stringValue = stringValue;
        this.longValue = longValue;
    }

    /**
     * Sets the same fields as the other constructor; only the argument order differs, so (s, 5L,
     * k) and (5L, s, k) build equal invokers.
     */
    public QueryInvoker(final long longValue, final String stringValue, final int kind) {
        this.kind = kind;
        this.longValue = longValue;
        this.stringValue = stringValue;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final long longValue = this.longValue;
        final String stringValue = this.stringValue;
        final SqlStatement statement = (SqlStatement)o;
        switch (kind) {
            case 2: {
                // The long goes to index 0 and the string to index 1, and Unit is returned as the
                // function result.
                statement.bindLong(0, longValue);
                statement.bindString(1, stringValue);
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2 lands here, so an unexpected kind still reaches
            // VerifyPublicKeyQueries.e instead of failing.
            default: {
                return VerifyPublicKeyQueries.e(longValue, stringValue, statement);
            }
            case 1: {
                return PairingQueries.l(longValue, stringValue, statement);
            }
            case 0: {
                return JsonRpcHistoryQueries.i(longValue, stringValue, statement);
            }
        }
    }
}
