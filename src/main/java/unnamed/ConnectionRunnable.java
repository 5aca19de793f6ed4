/*
 * Runnable bound to an fda client, with kind picking the task: 0 calls fda.a, 1 disconnects at
 * once, and any other value may trigger a user update.
 */
package unnamed;

public final class ConnectionRunnable implements Runnable {
    public final int kind;
    public final fda client;

    public ConnectionRunnable(fda client, int kind) {
        this.kind = kind;
        this.client = client;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        fda client = this.client;
        switch (kind) {
            case 0:
                fda.a(client);
                return;
            case 1:
                fda.a companion = fda.Companion;
                client.disconnectNow();
                return;
            default:
                al7 dataLayer = client.l;
                blg userIdentity = client.m;
                // The update runs only when an identity exists, it is not soft reset, its JWT is
                // not expired without refresh, and the app is either in the foreground or allows
                // background requests. Every failed check returns silently.
                if (userIdentity.identityExists() && !userIdentity.isSoftReset()) {
                    ilg jwtRefresher = client.o.get();
                    String jwt = userIdentity.getJwt();
                    if (!jwtRefresher.isExpiredWithoutRefresh(jwt)) {
                        boolean isBackgrounded = ((zv6) dataLayer.getHostAppState().getValue()).isBackgrounded();
                        if (!isBackgrounded || !((o20) dataLayer.getConfig().getValue()).isBackgroundRequestsDisabled()) {
                            kng userUpdater = client.n.get();
                            // create gets false, the backgrounded flag and true. The update result
                            // goes to the callback from en7.getNoStatusCallback.
                            jng create = jng.create(false, isBackgrounded, true);
                            userUpdater.updateUser(create, en7.getNoStatusCallback());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
