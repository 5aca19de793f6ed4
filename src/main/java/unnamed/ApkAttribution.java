/*
 * Checks attribution tokens against a fixed format and turns an AttributionState into an
 * ApkAttributionDto, stored under a versioned preference key. The token check needs the whole
 * string to match tokenPattern and throws otherwise. toDto maps each of the three state variants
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

    public static final String _access$requireToken(String token) {
        if (token != null) {
            // Regex.matches needs the entire string to match, so extra characters before or after
            // a valid token make it fail.
            if (tokenPattern.matches(token)) {
                return token;
            }
            Checks.throwIllegalArgument("Failed requirement.");
            return null;
        }
        Checks.throwIllegalArgument("Required value was null.");
        return null;
    }

    public static final ApkAttributionDto _access$toDto(AttributionState state) {
        Integer version = 1;
        if (state instanceof AttributionState.Pending) {
            return new ApkAttributionDto(version, "pending", ((AttributionState.Pending) state).getToken(), null, null, 24, null);
        }
        if (state instanceof AttributionState.Verified) {
            AttributionState.Verified verified = (AttributionState.Verified) state;
            // The verified branch copies every field of the attribution into a nested
            // VerifiedAttributionDto, boxing the numeric ones.
            return new ApkAttributionDto(version, "verified", null,
                    new VerifiedAttributionDto(verified.getAttribution().getToken(),
                    Integer.valueOf(verified.getAttribution().getVersion()), verified.getAttribution().getStampId(),
                    Long.valueOf(verified.getAttribution().getIssuedAtSeconds()), verified.getAttribution().getKeyId(),
                    Integer.valueOf(verified.getAttribution().getFrontendId()), verified.getAttribution().getParameters()), null,
                    20, null);
        }
        if (state instanceof AttributionState.Rejected) {
            return new ApkAttributionDto(version, "rejected", null, null, ((AttributionState.Rejected) state).getTokenFingerprint(), 12, null);
        }
        // Reached only for a state that is none of the three variants above.
        WhenBranches.noBranchMatched();
        return null;
    }
}
