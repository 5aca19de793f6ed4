/*
 * Runnable that captures a target and a boolean, then on run passes the flag to one of six calls
 * chosen by kind. The kind fixes both the cast of target and the call, so target must match its
 * kind or run throws ClassCastException.
 */
package unnamed;

import android.media.MediaCodec;
import android.view.View;

import com.google.android.material.internal.ViewUtils;
import com.garsavex.sdk.camera.camera2.interop.Camera2CameraControl;
import com.garsavex.sdk.camera.core.VideoCapture;

public final class DeferredCall implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean enabled;

    public DeferredCall(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.enabled = z;
    }

    /**
     * The MediaCodec variant fixes kind at 2, so run goes to VideoCapture.h.
     */
    public DeferredCall(boolean z, MediaCodec mediaCodec) {
        this.kind = 2;
        this.enabled = z;
        this.target = mediaCodec;
    }

    @Override
    public final void run() {
        int i = this.kind;
        boolean z = this.enabled;
        Object obj = this.target;
        // Kinds 0 to 4 each name one target type; anything else reaches the default branch.
        switch (i) {
            case 0:
                NullSafety.castNonNull(((AudioRendererEvents.Dispatcher) obj).listener).onSkipSilenceEnabledChanged(z);
                return;
            case 1:
                Camera2CameraControl.g((Camera2CameraControl) obj, z);
                return;
            case 2:
                VideoCapture.h(z, (MediaCodec) obj);
                return;
            case 3:
                ViewUtils.a((View) obj, z);
                return;
            case 4:
                ((WakeLockHolder) obj).manager.updateWakeLock(true, z);
                return;
            // Any kind outside 0 to 4, including negative values, treats target as a
            // WifiLockHolder.
            default:
                ((WifiLockHolder) obj).manager.updateWifiLock(true, z);
                return;
        }
    }
}
