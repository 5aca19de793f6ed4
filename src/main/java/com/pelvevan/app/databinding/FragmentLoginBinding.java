/*
 * View binding for fragment_login, as the view-binding generator writes it: the screen's
 * ComposeView.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;
import java.lang.NullPointerException;
import java.lang.Override;

/**
 * The login screen's ComposeView is both root and content view; instances come only from bind.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView loginComposeView;

  private FragmentLoginBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView loginComposeView) {
    this.rootView = rootView;
    this.loginComposeView = loginComposeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout params; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The check stays despite @NonNull, because Java callers can pass null; it fails with the
    // parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made; the cast throws ClassCastException if the layout's root is not a
    // ComposeView.
    ComposeView loginComposeView = (ComposeView) rootView;

    return new FragmentLoginBinding((ComposeView) rootView, loginComposeView);
  }
}
