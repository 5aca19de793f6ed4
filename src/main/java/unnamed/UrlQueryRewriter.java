/*
 * Resolves a possibly relative URL against a base URL. Only when the resolved host matches the
 * proxy server's host, ignoring case, is its query rebuilt: existing reserved keys are removed,
 * then mobile view, an optional session token and the theme are appended, and the fragment is
 * kept. For any other host the resolved URL is returned unchanged. Checked parsing exceptions are
 * rethrown unchecked.
 */
package unnamed;

import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class UrlQueryRewriter {

    public static final Set<String> reservedQueryKeys = SetsKt.setOf(new String[]{
            "mobile-view",
            "session-token",
            "color-theme"
    });

    /**
     * Resolves the URL against the base URL. When it points at the proxy host, the reserved
     * query keys are dropped from the existing query and added again with mobile view, the
     * session token when present and the current theme.
     */
    public static String ensureRequiredQueryParams(
            String url,
            String sessionToken,
            String baseUrl,
            String proxyServerUrl,
            boolean isDarkTheme
    ) {
        try {
            URI parsedBase = new URI(baseUrl);
            URI targetUri;
            try {
                targetUri = new URI(url);
            } catch (Throwable th) {
                // An unparseable url falls back to the base URL itself.
                targetUri = null;
            }

            // Opaque URIs such as a mailto: address are not resolved, so the base URL is kept.
            if (targetUri != null && !targetUri.isOpaque()) {
                parsedBase = targetUri.isAbsolute() ? targetUri :  parsedBase.resolve(targetUri);

            }
            String baseHost;
            URI url_URI = new URI(proxyServerUrl);
            if (StringsKt.equals(parsedBase.getHost(), url_URI.getHost(), true)) {
                String charset = StandardCharsets.UTF_8.name();
                String str = parsedBase.getRawQuery();
                List<String> list = StringsKt.split(str != null ? str : "", new char[]{'&'}, false, 0);
                List<String> arrayList = new ArrayList<>();
                for (String param : list) {
                    if (param.length() > 0) {
                        // The key is the text before '=', or the whole piece if there is no '='.
                        // It is URL-decoded, so encoded spellings of reserved names are dropped
                        // too. For the query "a=1&&session-token=x&b", only "a=1" and "b" are
                        // kept; the empty piece is skipped by the length check.
                        if (!reservedQueryKeys.contains(URLDecoder.decode(StringsKt.substringBefore(param, '=', param), charset))) {
                            arrayList.add(param);
                        }
                    }
                }

                List<String> queryParams = CollectionsKt.toMutableList(arrayList);
                queryParams.add("mobile-view=true");
                // A blank token is treated as absent.
                if (sessionToken != null && StringsKt.isBlank(sessionToken)) {
                    sessionToken = null;
                }
                if (sessionToken != null) {
                    StringBuilder builder2 = new StringBuilder().append("session-token=");
                    builder2.append(URLEncoder.encode(sessionToken, charset));
                    queryParams.add(builder2.toString());
                }
                queryParams.add("color-theme=".concat(isDarkTheme ? "dark" : "light"));
                String it3 = parsedBase.toString();
                String withoutFragment = StringsKt.substringBefore(it3, '#', it3);
                // The fragment is cut off first and then the query, leaving only the text before
                // '?'.
                baseHost = StringsKt.substringBefore(withoutFragment, '?', withoutFragment);
                String fragment2 = parsedBase.getRawFragment();
                String fragment = fragment2 != null ? "#".concat(fragment2) : null;
                String fragmentSuffix = fragment != null ? fragment : "";
                StringBuilder result = new StringBuilder();
                result.append(baseHost);
                // A '?' is always correct here, because the list always holds at least the
                // mobile-view and color-theme entries.
                result.append("?");
                // A limit of -1 means the list is never truncated.
                result.append(CollectionsKt.joinToString(queryParams, "&", "", "", -1, "...", null));
                result.append(fragmentSuffix);
                return result.toString();
            }
            return parsedBase.toString();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged. The RuntimeException
        // return type only lets callers write `throw` in front of the call.
        throw (T) thrown;
    }
}
