/*
 * Runs after every global layout pass: it reads the root view's window insets, works out from them
 * whether the IME is visible, and stores that boolean in the holder, so the holder follows the
 * keyboard as layouts change.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ImeVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ImeStateHolder insetsController;
    public final View rootView;

    public ImeVisibilityListener(ImeStateHolder insetsController, View rootView) {
        this.insetsController = insetsController;
        this.rootView = rootView;
    }

    @Override
    public final void onGlobalLayout() {
        this.insetsController.setImeVisible(ImeInsets._access$isImeVisible(ViewInsets.getRootWindowInsets(this.rootView)));
    }
}
