/*
 * View binding for fragment_common_date_range_picker, as the view-binding generator writes it.
 * Its root is itself the ComposeView, so both fields refer to the same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class FragmentCommonDateRangePickerBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView commonDateRangePickerView;

  private FragmentCommonDateRangePickerBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView commonDateRangePickerView) {
    this.rootView = rootView;
    this.commonDateRangePickerView = commonDateRangePickerView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonDateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonDateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent serving only for layout params. It is
    // then added by hand when attachToParent is true. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_common_date_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonDateRangePickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child is looked up, because the picker view is the layout's root. A root that is not a
    // ComposeView fails here with ClassCastException.
    ComposeView commonDateRangePickerView = (ComposeView) rootView;

    return new FragmentCommonDateRangePickerBinding((ComposeView) rootView, commonDateRangePickerView);
  }
}
