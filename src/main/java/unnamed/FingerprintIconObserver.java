/*
 * Reacts to each new fingerprint state by swapping the dialog icon, tinting the help text and
 * rescheduling the dialog reset. The icon choice depends on the pair of previous and new state,
 * and the previous state lives in previousFingerprintState on the fragment's shared view model.
 * The pending reset is removed first and posted again at the end, so only the latest change's
 * reset stays queued.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

public final class FingerprintIconObserver implements Observer<Integer> {
    public final FingerprintDialogFragment fragment;

    public FingerprintIconObserver(final FingerprintDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(final Integer biometricState) {
        // Hide the error message since the button state is changing.
        fragment.handler.removeCallbacks(fragment.resetDialogRunnable);

        // Set the new biometric icon image based on the new button state.
        // Skip this step if the icon view does not exist.
        if (fragment.fingerprintIcon != null) {
            // Transitions 0→1, 2→1 and 1→3 load the fingerprint icon, and 1→2 loads the error
            // icon; any other pair leaves drawable null.
            final int lastState = fragment.viewModel.previousFingerprintState;
            final Context context = fragment.getContext();
            // With no context the icon step is skipped, but the text colour and the reset still
            // run below.
            if (context == null) {
                Log.w("FingerprintFragment", "Unable to get asset. Context is null.");
            } else {
                Drawable drawable = null;
                if (lastState == 0 && biometricState == 1) {
                    drawable = ContextCompat.getDrawable(
                        context,
                        DrawableIds.fingerprint_dialog_fp_icon);
                } else if (lastState == 1 && biometricState == 2) {
                    drawable = ContextCompat.getDrawable(
                        context,
                        DrawableIds.fingerprint_dialog_error);
                } else if (lastState == 2 && biometricState == 1) {
                    drawable = ContextCompat.getDrawable(
                        context,
                        DrawableIds.fingerprint_dialog_fp_icon);
                } else if (lastState == 1 && biometricState == 3) {
                    drawable = ContextCompat.getDrawable(
                        context,
                        DrawableIds.fingerprint_dialog_fp_icon);
                }
                // When no transition matches, the icon and the stored previous state stay
                // unchanged, so the next change is compared against the older state.
                if (drawable != null) {
                    fragment.fingerprintIcon.setImageDrawable(drawable);
                    // Prepare and start the animated drawable if necessary.
                    final boolean isInitialAttempt =
                        (lastState == 0 && biometricState == 1);
                    // For example, 0→1 sets the icon without animation, 1→2 sets the error icon
                    // and animates, and 1→3 never animates.
                    final boolean shouldAnimate =
                        (lastState == 1 && biometricState == 2)
                            || (lastState == 2 && biometricState == 1);
                    if (!isInitialAttempt && shouldAnimate) {
                        FingerprintDialogFragment.IconAnimator.animate(drawable);
                    }
                    // The state is saved only after a drawable was set, which keeps the transition
                    // table in step with what is shown.
                    fragment.viewModel.previousFingerprintState = biometricState;
                }
            }
        }

        // Set the new label text color.
        if (fragment.helpMessageView != null) {
            // Only state 2 uses the error colour; every other state restores the normal colour.
            fragment.helpMessageView.setTextColor(
                (biometricState == 2) ? fragment.errorTextColor : fragment.normalTextColor);
        }

        // Reset the dialog after a delay.
        fragment.handler.postDelayed(fragment.resetDialogRunnable, 2000L);
    }
}
