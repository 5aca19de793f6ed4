/*
 * Reports the result of a registration update to an event handler. It logs the registration id and
 * turns success or failure into an hd event.
 */
package unnamed;

import io.ably.lib.types.Callback;
import io.ably.lib.types.ErrorInfo;

public final class RegistrationUpdateCallback implements Callback<Void> {

    public final DeviceRegistration registration;
    public final hd eventHandler;

    public RegistrationUpdateCallback(hd eventHandler, DeviceRegistration registration) {
        this.eventHandler = eventHandler;
        this.registration = registration;
    }

    @Override
    public void onSuccess(Void data) {
        g39.i("AblyActivation", "updated registration " + this.registration.id);
        this.eventHandler.handleEvent(new hd.q());
    }

    @Override
    public void onError(ErrorInfo reason) {
        g39.e("AblyActivation", "error updating registration " + this.registration.id + ": " + reason.toString());
        // The ErrorInfo is passed on inside hd.s, so the handler can act on the failure reason and
        // not only log it.
        this.eventHandler.handleEvent(new hd.s(reason));
    }
}
