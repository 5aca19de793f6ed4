/*
 * Builds a DatePatternCookieSpec with the date patterns found in the parameters, converted to a
 * String array.
 */
package unnamed;

import java.util.Collection;

public class DefaultCookieSpecFactory implements CookieSpecFactory {
    @Override
    public CookieSpec newInstance(HttpParams params) {
        if (params != null) {
            Collection collection = (Collection) params.getParameter("http.protocol.cookie-datepatterns");
            return new DatePatternCookieSpec(collection != null ? (String[]) collection.toArray(new String[collection.size()]) : null);
        }
        // Without params, the no-argument constructor is used.
        return new DatePatternCookieSpec();
    }
}
