/*
 * Whether texts show their remote keys instead of their translations (for testers of the
 * translations). Showing keys is possible only in development and acceptance environments, and
 * it starts off.
 */
package unnamed

class TranslationModeProvider : RemoteKeyVisibilityControl {
    @Volatile
    private var showRemoteKeys = false

    override fun shouldShowRemoteKeys(): Boolean = showRemoteKeys

    override fun setShowRemoteKeys(showRemoteKeys: Boolean) {
        this.showRemoteKeys = showRemoteKeys && canShowRemoteKeys()
    }

    override fun canShowRemoteKeys(): Boolean =
        EnvironmentChecks.isDevEnv(Env.firebaseDbFlavor) || EnvironmentChecks.isUatEnv(Env.firebaseDbFlavor)
}
