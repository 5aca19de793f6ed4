/*
 * View binding for activity_no_internet, as the view-binding generator writes it. Its root is
 * itself the ComposeView, so both fields refer to the same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * inflate builds the layout and passes its root to bind. bind casts that root to ComposeView and
 * stores it in both the root and noInternetComposeView. A layout whose root is some other view
 * fails there with a ClassCastException.
 */
public final class ActivityNoInternetBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView noInternetComposeView;

  private ActivityNoInternetBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView noInternetComposeView) {
    this.rootView = rootView;
    this.noInternetComposeView = noInternetComposeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so that this call returns the layout's root rather
    // than the parent, and the root is added by hand below.
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull View rootView) {
    // Guards Java callers that pass null despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView noInternetComposeView = (ComposeView) rootView;

    return new ActivityNoInternetBinding((ComposeView) rootView, noInternetComposeView);
  }
}
