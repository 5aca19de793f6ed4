/*
 * Receives a NavigationTarget for which navigation should be requested.
 */
package unnamed;

public interface NavigationNotifier {
    void notifyToNavigate(NavigationTarget navigationTarget);
}
