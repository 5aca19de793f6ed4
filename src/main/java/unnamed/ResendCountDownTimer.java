/*
 * Counts down a resend timeout in one-second ticks, writing the remaining whole seconds into the
 * owning view model's state.
 */
package unnamed;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import com.pelvevan.app.screens.auth.dynamicregistration.DynamicRegistrationViewModel;

public final class ResendCountDownTimer extends CountDownTimer {
    public final DynamicRegistrationViewModel owner;

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        // Truncates, so 59,999 ms left shows 59.
        timeoutSecondsState().setValue(Integer.valueOf((int) (millisUntilFinished / 1000)));
    }

    // The view model hands its countdown state out as LiveData; it is the MutableLiveData it holds.
    private MutableLiveData<Integer> timeoutSecondsState() {
        return (MutableLiveData<Integer>) this.owner.timeoutSeconds();
    }

    public ResendCountDownTimer(DynamicRegistrationViewModel dynamicRegistrationViewModel, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.owner = dynamicRegistrationViewModel;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        // Ticks can stop above zero, so finishing sets 0 explicitly.
        timeoutSecondsState().setValue(0);
    }
}
