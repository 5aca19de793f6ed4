/*
 * View binding for fragment_dynamic_registration, as the view-binding generator writes it. Its
 * root is itself the ComposeView, so both fields refer to the same view.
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
 * DynamicRegistrationFragment sets its Compose content on dynamicRegistrationComposeView in
 * initView; bind is the only place instances are made.
 */
public final class FragmentDynamicRegistrationBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView dynamicRegistrationComposeView;

  private FragmentDynamicRegistrationBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView dynamicRegistrationComposeView) {
    this.rootView = rootView;
    this.dynamicRegistrationComposeView = dynamicRegistrationComposeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives the root the parent's layout params;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_dynamic_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicRegistrationBinding bind(@NonNull View rootView) {
    // The check stays despite @NonNull, because Java callers can still pass null; it fails with
    // the parameter's name rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made; the cast throws ClassCastException if the layout's root is not a
    // ComposeView.
    ComposeView dynamicRegistrationComposeView = (ComposeView) rootView;

    return new FragmentDynamicRegistrationBinding((ComposeView) rootView, dynamicRegistrationComposeView);
  }
}
