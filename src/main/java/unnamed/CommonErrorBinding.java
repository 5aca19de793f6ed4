/*
 * View binding for common_error, as the view-binding generator writes it: the common error sheet
 * holder with its icon, header, description and two buttons.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of one inflated common_error tree; every field is set once in the constructor,
 * and only bind creates instances.
 */
public final class CommonErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout bottomSheetCommon;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Button extraButton;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Private: callers go through inflate or bind, which have found every view before it is stored,
   * so the non-null fields hold.
   */
  private CommonErrorBinding(@NonNull FrameLayout rootView, @NonNull Button actionButton,
      @NonNull LinearLayout bottomSheetCommon, @NonNull TextView descriptionTextView,
      @NonNull Button extraButton, @NonNull TextView headerTextView,
      @NonNull ImageView iconImageView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bottomSheetCommon = bottomSheetCommon;
    this.descriptionTextView = descriptionTextView;
    this.extraButton = extraButton;
    this.headerTextView = headerTextView;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated without attaching, so the parent only supplies layout
   * parameters; when attachToParent is true the view is then added by hand, which needs a non-null
   * parent or addView throws.
   */
  @NonNull
  public static CommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and fails on the first one it cannot find;
   * rootView must be the FrameLayout root of common_error, or the cast on success throws
   * ClassCastException.
   */
  @NonNull
  public static CommonErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id on the view that was
    // missing and the error below can name it.
    missingId: {
      id = R.id.action_button;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_common;
      LinearLayout bottomSheetCommon = rootView.findViewById(id);
      if (bottomSheetCommon == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.extra_button;
      Button extraButton = rootView.findViewById(id);
      if (extraButton == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      TextView headerTextView = rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      return new CommonErrorBinding((FrameLayout) rootView, actionButton, bottomSheetCommon,
          descriptionTextView, extraButton, headerTextView, iconImageView);
    }
    // getResourceName turns the numeric id into its resource name, so a missing extra_button is
    // reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
