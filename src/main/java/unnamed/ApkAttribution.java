/*
 * Checks attribution tokens against a fixed format and turns a StoredAttribution into a
 * StoredAttributionDto, stored under a versioned preference key. The token check needs the whole
 * string to match tokenPattern and throws otherwise. toDto maps each of the three stored variants
 * to a DTO with version 1, a status string and only the fields that variant carries.
 */
package unnamed;

import kotlin.text.Regex;

public final class ApkAttribution {
    public static final String APK_ATTRIBUTION_PREFERENCE_KEY = "apk_attribution_v1";
    public static final Regex fingerprintPattern;
    public static final Regex tokenPattern;

    static {
        // A token is "v1", a dot, a run of letters, digits, underscores or hyphens, another dot,
        // and then exactly 43 such characters; a fingerprint is exactly 64 lowercase hex digits.
        tokenPattern = new Regex("v1\\.[A-Za-z0-9_-]+\\.[A-Za-z0-9_-]{43}");
        fingerprintPattern = new Regex("[0-9a-f]{64}");
    }

    public static final String requireToken(String token) {
        if (token != null) {
            // Regex.matches needs the entire string to match, so extra characters before or after
            // a valid token make it fail.
            if (tokenPattern.matches(token)) {
                return token;
            }
            throw new IllegalArgumentException("Failed requirement.");
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    public static final StoredAttributionDto toDto(StoredAttribution state) {
        Integer version = 1;
        if (state instanceof StoredAttribution.PendingAttribution) {
            return new StoredAttributionDto(version, "pending", ((StoredAttribution.PendingAttribution) state).getToken(), null, null);
        }
        if (state instanceof StoredAttribution.VerifiedAttribution) {
            StoredAttribution.VerifiedAttribution verified = (StoredAttribution.VerifiedAttribution) state;
            // The verified branch copies every field of the attribution into a nested
            // AttributionDto, boxing the numeric ones.
            return new StoredAttributionDto(version, "verified", null,
                    new AttributionDto(verified.getAttribution().getToken(),
                    Integer.valueOf(verified.getAttribution().getVersion()), verified.getAttribution().getStampId(),
                    Long.valueOf(verified.getAttribution().getIssuedAtSeconds()), verified.getAttribution().getKeyId(),
                    Integer.valueOf(verified.getAttribution().getFrontendId()), verified.getAttribution().getParameters()), null);
        }
        if (state instanceof StoredAttribution.RejectedAttribution) {
            return new StoredAttributionDto(version, "rejected", null, null, ((StoredAttribution.RejectedAttribution) state).getTokenFingerprint());
        }
        // Reached only for a state that is none of the three variants above.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
