/*
 * Reacts to a Boolean error flag: on true it shows the default error message, sets the host state
 * to 2 and resets the flag to false; on false it does nothing.
 */
package unnamed;

public final class ErrorStateObserver implements ValueObserver<Boolean> {
    public final ErrorDialogHost owner;

    public ErrorStateObserver(ErrorDialogHost errorDialogHost) {
        this.owner = errorDialogHost;
    }

    @Override
    public void onChanged(Boolean value) {
        // Unboxing means a null value throws NullPointerException here.
        if (value) {
            ErrorDialogHost host = this.owner;
            host.viewModel.getClass();
            host.showMessage(13, host.getString(StringResources.default_error_msg));
            host.setState(2);
            host.viewModel.setErrorShown(false);
        }
    }
}
