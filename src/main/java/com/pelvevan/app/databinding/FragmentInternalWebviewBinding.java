/*
 * View binding for fragment_internal_webview, as the view-binding generator writes it: the title
 * row with its back button and title, the WebView, the PDF container, the loading indicator and
 * the scroll-up button.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Wraps seven views under a FrameLayout root; bind constructs it only after every lookup succeeds,
 * so each field is non-null.
 */
public final class FragmentInternalWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout pdfContainerView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView webViewBackButton;

  @NonNull
  public final LinearLayout webViewNavigationTopBar;

  /**
   * The loading indicator is a ComposeView, so it is drawn with Compose while the other children
   * are classic views.
   */
  @NonNull
  public final ComposeView webViewProgressView;

  @NonNull
  public final ImageView webViewScrollUpButton;

  @NonNull
  public final TextView webViewTitleTextView;

  private FragmentInternalWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout pdfContainerView, @NonNull WebView webView,
      @NonNull ImageView webViewBackButton, @NonNull LinearLayout webViewNavigationTopBar,
      @NonNull ComposeView webViewProgressView, @NonNull ImageView webViewScrollUpButton,
      @NonNull TextView webViewTitleTextView) {
    this.rootView = rootView;
    this.pdfContainerView = pdfContainerView;
    this.webView = webView;
    this.webViewBackButton = webViewBackButton;
    this.webViewNavigationTopBar = webViewNavigationTopBar;
    this.webViewProgressView = webViewProgressView;
    this.webViewScrollUpButton = webViewScrollUpButton;
    this.webViewTitleTextView = webViewTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternalWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout params; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_internal_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternalWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in a fixed order from pdfContainerView to the title text, and only the first
    // one missing in that order is reported; for example, if web_view and web_view_title_text_view
    // are both absent, the message names web_view alone.
    missingId: {
      // This id is already camelCase while the others are snake_case, so the field name matches
      // the id exactly.
      id = R.id.pdfContainerView;
      FrameLayout pdfContainerView = rootView.findViewById(id);
      if (pdfContainerView == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_back_button;
      ImageView webViewBackButton = rootView.findViewById(id);
      if (webViewBackButton == null) {
        break missingId;
      }

      id = R.id.web_view_navigation_top_bar;
      LinearLayout webViewNavigationTopBar = rootView.findViewById(id);
      if (webViewNavigationTopBar == null) {
        break missingId;
      }

      id = R.id.web_view_progress_view;
      ComposeView webViewProgressView = rootView.findViewById(id);
      if (webViewProgressView == null) {
        break missingId;
      }

      id = R.id.web_view_scroll_up_button;
      ImageView webViewScrollUpButton = rootView.findViewById(id);
      if (webViewScrollUpButton == null) {
        break missingId;
      }

      id = R.id.web_view_title_text_view;
      TextView webViewTitleTextView = rootView.findViewById(id);
      if (webViewTitleTextView == null) {
        break missingId;
      }

      // This is reached only when all seven views were found; the cast throws ClassCastException
      // if the layout's root is not a FrameLayout.
      return new FragmentInternalWebviewBinding((FrameLayout) rootView, pdfContainerView, webView,
          webViewBackButton, webViewNavigationTopBar, webViewProgressView, webViewScrollUpButton,
          webViewTitleTextView);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
