/*
 * Reacts to a failure flag. On true, it runs the host's failure handling and notifies the client
 * through the callback executor only if the client is waiting for a result. It then resets the
 * flag.
 */
package unnamed;

import android.util.Log;

public final class BiometricChangeObserver implements Observer<Boolean> {

    public final ErrorDialogHost fragment;

    public BiometricChangeObserver(ErrorDialogHost fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean changed) {
        if (changed) {
            ErrorDialogHost fragment = this.fragment;
            fragment.handleFailure();
            if (!fragment.viewModel.awaitingResult) {
                Log.w("BiometricFragment", "Failure not sent to client. Client is not awaiting a result.");
            } else {
                new BiometricViewModel.CallbackExecutor().execute(new FailureNotifier(fragment));
            }
            BiometricViewModel viewModel = fragment.viewModel;
            // The live data is created lazily. Setting it back to false means each true value
            // triggers one round of handling.
            if (viewModel.failureLiveData == null) {
                viewModel.failureLiveData = new MutableLiveData<>();
            }
            BiometricViewModel.updateValue(viewModel.failureLiveData, Boolean.FALSE);
        }
    }
}
