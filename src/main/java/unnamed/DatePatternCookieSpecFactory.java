/*
 * Builds a DateCookieSpec. When parameters are given, it passes their cookie date-pattern
 * collection as a string array, or null when that entry is missing.
 */
package unnamed;

import java.util.Collection;

public class DatePatternCookieSpecFactory implements CookieSpecFactory {
    @Override
    public CookieSpec newInstance(HttpParams params) {
        if (params != null) {
            Collection<?> patterns = (Collection) params.getParameter("http.protocol.cookie-datepatterns");
            return new DateCookieSpec(patterns != null ? (String[]) patterns.toArray(new String[patterns.size()]) : null);
        }
        return new DateCookieSpec();
    }
}
