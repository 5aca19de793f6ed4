/*
 * Queries and toggles whether remote keys are shown, and checks whether showing them is possible.
 */
package unnamed;

public interface RemoteKeyVisibilityControl {
    boolean shouldShowRemoteKeys();

    void setShowRemoteKeys(boolean showRemoteKeys);

    boolean canShowRemoteKeys();
}
