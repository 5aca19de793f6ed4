/*
 * Checks whether an attachment's URI has an acceptable scheme. Local sources must use content, and
 * network sources must use https and have a non-blank host.
 */
package unnamed;

import android.net.Uri;

import kotlin.text.StringsKt;

public final class UriSafetyKt {
    public static final Logger LOGGER = LoggerFactory.getLogger();

    public static final boolean hasSafeScheme(AttachmentFile attachmentFile) {
        if (attachmentFile instanceof AttachmentFile.LocalUriSource) {
            return isLocalContentUri(attachmentFile.getUri());
        }
        if (attachmentFile instanceof AttachmentFile.NetworkUriSource) {
            return isSafeNetworkUrl(attachmentFile.getUri());
        }
        // Any other AttachmentFile subtype reaches this assertion, and if the assertion returns,
        // the answer is false.
        Assertions.unreachable();
        return false;
    }

    public static final boolean isLocalContentUri(Uri uri) {
        return kotlin.text.h.equals("content", uri.getScheme(), true);
    }

    public static final boolean isSafeNetworkUrl(Uri uri) {
        boolean safe;
        // The scheme is compared ignoring case, so HTTPS is accepted as well as https.
        boolean equals = kotlin.text.h.equals("https", uri.getScheme(), true);
        safe = false;
        if (equals) {
            String host = uri.getHost();
            boolean invert = true;
            // With invert true, the XOR passes only hosts that are not blank, so a null or blank
            // host leaves safe false.
            if (host != null && (StringsKt.isBlank(host) ^ invert)) {
                safe = true;
            }
        }
        return safe;
    }
}
