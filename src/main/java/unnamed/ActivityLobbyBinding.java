/*
 * View binding for activity_lobby, as the view-binding generator writes it: the root and one
 * field per view with an id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLobbyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityLobbyLayout;

  @NonNull
  public final ComposeView bottomMenu;

  @NonNull
  public final ComposeView lobbyActivityPopupHolderComposeView;

  @NonNull
  public final ComposeView lobbyActivityToastComposeView;

  @NonNull
  public final ComposeView lobbyToolbar;

  @NonNull
  public final View statusBarPlaceHolder;

  private ActivityLobbyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityLobbyLayout, @NonNull ComposeView bottomMenu,
      @NonNull ComposeView lobbyActivityPopupHolderComposeView,
      @NonNull ComposeView lobbyActivityToastComposeView, @NonNull ComposeView lobbyToolbar,
      @NonNull View statusBarPlaceHolder) {
    this.rootView = rootView;
    this.activityLobbyLayout = activityLobbyLayout;
    this.bottomMenu = bottomMenu;
    this.lobbyActivityPopupHolderComposeView = lobbyActivityPopupHolderComposeView;
    this.lobbyActivityToastComposeView = lobbyActivityToastComposeView;
    this.lobbyToolbar = lobbyToolbar;
    this.statusBarPlaceHolder = statusBarPlaceHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLobbyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.activity_lobby_layout;
      FrameLayout activityLobbyLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLobbyLayout == null) {
        break missingId;
      }

      id = R.id.bottom_menu;
      ComposeView bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.lobby_activity_popup_holder_compose_view;
      ComposeView lobbyActivityPopupHolderComposeView = ViewBindings.findChildViewById(rootView, id);
      if (lobbyActivityPopupHolderComposeView == null) {
        break missingId;
      }

      id = R.id.lobby_activity_toast_compose_view;
      ComposeView lobbyActivityToastComposeView = ViewBindings.findChildViewById(rootView, id);
      if (lobbyActivityToastComposeView == null) {
        break missingId;
      }

      id = R.id.lobby_toolbar;
      ComposeView lobbyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lobbyToolbar == null) {
        break missingId;
      }

      id = R.id.status_bar_place_holder;
      View statusBarPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPlaceHolder == null) {
        break missingId;
      }

      return new ActivityLobbyBinding((RelativeLayout) rootView, activityLobbyLayout, bottomMenu,
          lobbyActivityPopupHolderComposeView, lobbyActivityToastComposeView, lobbyToolbar,
          statusBarPlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
