/*
 * Binder callback that turns the backport service's answer into an integer result on the
 * connection's resultFuture.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

public final class PermissionRevocationStub extends BackportCallback.Stub {
    public final BackportServiceConnection holder;

    public PermissionRevocationStub(BackportServiceConnection connection) {
        this.holder = connection;
    }

    @Override
    public int getInterfaceVersion() {
        return 1;
    }

    @Override
    public void onIsPermissionRevocationEnabledForAppResult(boolean z, boolean z2) throws RemoteException {
        // When z is true, z2 picks 3 if it is true and 2 if not; when z is false, 0 is set and an
        // error is logged.
        if (z) {
            this.holder.resultFuture.set(z2 ? 3 : 2);
        } else {
            this.holder.resultFuture.set(0);
            Log.e("PackageManagerCompat", "Unable to retrieve the permission revocation setting from the backport");
        }
    }
}
