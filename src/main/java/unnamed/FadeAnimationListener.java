/*
 * Fades a host's view in through an animator listener: at start it makes the view visible and asks
 * a View parent to reapply insets, and at end it restores full opacity and releases the host's
 * animator.
 */
package unnamed;

import android.view.View;

public final class FadeAnimationListener extends ViewAnimatorListenerAdapter {
    public final FadeViewHost host;

    public FadeAnimationListener(final FadeViewHost host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(final View view) {
        final FadeViewHost host = this.host;
        host.view.setAlpha(1.0f);
        // The listener is cleared before the field is nulled, because after that the field no
        // longer reaches the animator.
        host.fadeAnimator.setListener(null);
        host.fadeAnimator = null;
    }

    @Override
    public void onAnimationStart(final View view) {
        final FadeViewHost host = this.host;
        host.view.setVisibility(View.VISIBLE);
        if (host.view.getParent() instanceof View) {
            ViewSupport.requestApplyInsets((View)host.view.getParent());
        }
    }
}
