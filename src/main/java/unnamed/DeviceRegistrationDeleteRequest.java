/*
 * Sends an HTTP DELETE for a single push device registration through the qz6 passed to execute,
 * and reports the result to the given callback.
 */
package unnamed;

import io.ably.lib.types.Callback;
import io.ably.lib.types.Param;

public final class DeviceRegistrationDeleteRequest implements bx6.b<Void> {

    public final w3 ablyRest;
    public final r09 registration;

    public DeviceRegistrationDeleteRequest(w3 ablyRest, r09 registration) {
        this.ablyRest = ablyRest;
        this.registration = registration;
    }

    @Override
    public void execute(qz6 channels, Callback<Void> callback) {
        // Query parameters come from enrichParams applied to an empty array with the client
        // options.
        Param[] enrichParams = nab.enrichParams(new Param[0], this.ablyRest.options);
        Param[] defaultAcceptHeaders = b07.defaultAcceptHeaders(this.ablyRest.options.useBinaryProtocol);
        // The device-token header is added only when the registration has an identity token;
        // otherwise null goes to mergeHeaders, leaving just the accept headers.
        Param[] pairsToParams = this.registration.deviceIdentityToken != null ? new Param[]{new Param("X-Ably-DeviceToken", yu0.encodeString(this.registration.deviceIdentityToken))} : null;
        // The path ends with the registration id.
        channels.del("/push/deviceRegistrations/" + this.registration.id, b07.mergeHeaders(defaultAcceptHeaders, pairsToParams), enrichParams, null, true, callback);
    }
}
