/*
 * Declares how analytics events, an uninstall token and a cross-reference user ID are sent.
 */
package unnamed;

public interface AnalyticsTracker {
    void logEvent(AnalyticsEvent event);

    void updateServerUninstallToken(String token);

    void setCrossReferenceUserId(Long userId);
}
