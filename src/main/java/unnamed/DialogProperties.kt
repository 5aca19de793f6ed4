/*
 * Holds immutable dialog options: the secure policy, whether back press and outside clicks
 * dismiss, and optional light status and navigation bar appearance. Several constructors fill the
 * same five fields, with dismissal defaulting to true, the policy to Inherit and the bar flags to
 * null unless given. Hidden deprecated constructors remain for compiled callers. Equality and
 * hashing cover all five fields.
 */
package unnamed

class DialogProperties {
    val securePolicy: SecurePolicy
    val shouldDismissOnBackPress: Boolean
    @get:JvmName("shouldDismissOnClickOutside")
    val shouldDismissOnClickOutside: Boolean
    /**
     * Null only when a constructor without the bar flags was used, so null means unset and is kept
     * apart from false.
     */
    internal val isAppearanceLightStatusBars: Boolean?
    internal val isAppearanceLightNavigationBars: Boolean?

    constructor(
        securePolicy: SecurePolicy = SecurePolicy.Inherit,
        shouldDismissOnBackPress: Boolean = true,
        shouldDismissOnClickOutside: Boolean = true
    ) {
        this.securePolicy = securePolicy
        this.shouldDismissOnBackPress = shouldDismissOnBackPress
        this.shouldDismissOnClickOutside = shouldDismissOnClickOutside
        this.isAppearanceLightStatusBars = null
        this.isAppearanceLightNavigationBars = null
    }

    constructor(
        shouldDismissOnBackPress: Boolean = true,
        shouldDismissOnClickOutside: Boolean = true
    ) {
        this.securePolicy = SecurePolicy.Inherit
        this.shouldDismissOnBackPress = shouldDismissOnBackPress
        this.shouldDismissOnClickOutside = shouldDismissOnClickOutside
        this.isAppearanceLightStatusBars = null
        this.isAppearanceLightNavigationBars = null
    }

    /**
     * Kotlin prefers an overload that needs no default arguments, so a bare DialogProperties()
     * resolves here instead of being ambiguous with the defaulted constructors above.
     */
    constructor() {
        this.securePolicy = SecurePolicy.Inherit
        this.shouldDismissOnBackPress = true
        this.shouldDismissOnClickOutside = true
        this.isAppearanceLightStatusBars = null
        this.isAppearanceLightNavigationBars = null
    }

    /**
     * With only two positional Booleans, a call matches the previous constructor instead, because
     * it needs no defaults and wins; reaching this one takes a third argument or named bar flags.
     */
    constructor(
        isAppearanceLightStatusBars: Boolean,
        isAppearanceLightNavigationBars: Boolean,
        securePolicy: SecurePolicy = SecurePolicy.Inherit,
        shouldDismissOnBackPress: Boolean = true,
        shouldDismissOnClickOutside: Boolean = true
    ) {
        this.shouldDismissOnBackPress = shouldDismissOnBackPress
        this.shouldDismissOnClickOutside = shouldDismissOnClickOutside
        this.securePolicy = securePolicy
        this.isAppearanceLightStatusBars = isAppearanceLightStatusBars
        this.isAppearanceLightNavigationBars = isAppearanceLightNavigationBars
    }

    @Deprecated(
        message = "Replaced with additional shouldDismissOnScrimClick param constructor.",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * DeprecationLevel.HIDDEN removes these constructors from source resolution but keeps them in
     * the bytecode for already compiled callers; this one delegates with outside clicks
     * dismissing.
     */
    constructor(shouldDismissOnBackPress: Boolean) : this(shouldDismissOnBackPress, true)

    @Deprecated(
        message = "Use empty constructor or constructor including shouldDismissOnScrimClick param.",
        level = DeprecationLevel.HIDDEN
    )
    constructor(
        securePolicy: SecurePolicy = SecurePolicy.Inherit,
        shouldDismissOnBackPress: Boolean = true
    ) : this(securePolicy, shouldDismissOnBackPress, true)

    @Deprecated(
        message = "Use empty constructor or constructor including shouldDismissOnScrimClick param.",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Outside-click dismissal is fixed at true here.
     */
    constructor(
        isAppearanceLightStatusBars: Boolean,
        isAppearanceLightNavigationBars: Boolean,
        securePolicy: SecurePolicy = SecurePolicy.Inherit,
        shouldDismissOnBackPress: Boolean = true
    ) {
        this.shouldDismissOnBackPress = shouldDismissOnBackPress
        this.shouldDismissOnClickOutside = true
        this.securePolicy = securePolicy
        this.isAppearanceLightStatusBars = isAppearanceLightStatusBars
        this.isAppearanceLightNavigationBars = isAppearanceLightNavigationBars
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogProperties) return false
        return securePolicy == other.securePolicy &&
                isAppearanceLightStatusBars == other.isAppearanceLightStatusBars &&
                isAppearanceLightNavigationBars == other.isAppearanceLightNavigationBars &&
                shouldDismissOnClickOutside == other.shouldDismissOnClickOutside &&
                shouldDismissOnBackPress == other.shouldDismissOnBackPress
    }

    /**
     * Combines the fields with multiplier 31 in the order policy, back press, status bar,
     * navigation bar, outside click, so h = (((p*31+b)*31+s)*31+n)*31+c, with null flags counting
     * as 0 and Int overflow wrapping; equal instances therefore hash equally.
     */
    override fun hashCode() = securePolicy.hashCode().times(0x1F)
        .let { (it + shouldDismissOnBackPress.hashCode()) * 0x1F + (isAppearanceLightStatusBars?.hashCode() ?: 0) }
        .times(0x1F).plus((isAppearanceLightNavigationBars?.hashCode() ?: 0)).times(0x1F)
        .plus(shouldDismissOnClickOutside.hashCode())
}
