/*
 * Adapts a PairingPing listener into a one-argument function whose variant picks between
 * PairingProtocol.l and PairingProtocol.n, returning the result of that call.
 */
package unnamed;

import com.reown.android.Core;
import com.reown.android.pairing.client.PairingProtocol;

import kotlin.jvm.functions.Function1;

public final class PairingPingHandler implements Function1 {
    public final int variant;
    public final Core.Listeners.PairingPing listener;

    public PairingPingHandler(Core.Listeners.PairingPing pairingPing, int i) {
        this.variant = i;
        this.listener = pairingPing;
    }

    // Variant 0 handles a success with the topic string, any other a failure.
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument must be a String for variant 0 and a Throwable otherwise, or the
                // cast throws.
                return PairingProtocol.l(this.listener, (String) obj);
            default:
                return PairingProtocol.n(this.listener, (Throwable) obj);
        }
    }
}
