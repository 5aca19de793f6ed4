/*
 * View binding for bottom_sheet_main_menu, as the view-binding generator writes it: the content
 * holder and its two ComposeViews (top bar and navigation host).
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds three children found by id under a FrameLayout root; bind either fills all three or
 * throws, so the fields are never null.
 */
public final class BottomSheetMainMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetContentHolder;

  @NonNull
  public final ComposeView mainMenuNavHost;

  @NonNull
  public final ComposeView navigationTopBar;

  private BottomSheetMainMenuBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomSheetContentHolder, @NonNull ComposeView mainMenuNavHost,
      @NonNull ComposeView navigationTopBar) {
    this.rootView = rootView;
    this.bottomSheetContentHolder = bottomSheetContentHolder;
    this.mainMenuNavHost = mainMenuNavHost;
    this.navigationTopBar = navigationTopBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives the root the parent's layout params
    // without attaching it twice.
    View root = inflater.inflate(R.layout.bottom_sheet_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMainMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks to one shared error path, and id holds the last id tried, so the
    // message names the first missing view; for example, if the content holder is found but
    // main_menu_nav_host is absent, id is R.id.main_menu_nav_host at the break.
    missingId: {
      id = R.id.bottom_sheet_content_holder;
      LinearLayout bottomSheetContentHolder = rootView.findViewById(id);
      if (bottomSheetContentHolder == null) {
        break missingId;
      }

      id = R.id.main_menu_nav_host;
      ComposeView mainMenuNavHost = rootView.findViewById(id);
      if (mainMenuNavHost == null) {
        break missingId;
      }

      id = R.id.navigation_top_bar;
      ComposeView navigationTopBar = rootView.findViewById(id);
      if (navigationTopBar == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed; the cast throws ClassCastException
      // if the layout's root is not a FrameLayout.
      return new BottomSheetMainMenuBinding((FrameLayout) rootView, bottomSheetContentHolder,
          mainMenuNavHost, navigationTopBar);
    }
    // getResourceName returns the package:type/entry form of the id, which is appended to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
